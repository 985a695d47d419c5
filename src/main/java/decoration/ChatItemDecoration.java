/*
 * Gives every chat row half of a 6 dp gap above and half below, so two neighbouring rows end up
 * one full gap apart.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The space between the messages of a chat room. */
public class ChatItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ChatItemDecoration(Context context) {
        // The gap is converted to pixels once. At density 1.5, round(9) = 9 px, and 9 / 2 = 4 px
        // per side, so rows sit 8 px apart.
        space = Math.round(6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space / 2;
        outRect.bottom = space / 2;
    }
}
