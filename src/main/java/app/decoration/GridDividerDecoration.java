/*
 * Leaves an equal 2 dp margin on all four sides of every grid cell; nothing is drawn.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The gap around each cell of a grid. */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public GridDividerDecoration(Context context) {
        // Density 1.5 gives 3 pixels; neighbouring cells end up two gaps apart.
        gap = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(gap, gap, gap, gap);
    }
}
