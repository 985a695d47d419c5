/*
 * Draws a divider under every list row: getItemOffsets reserves height pixels below each item, and
 * onDraw paints a light grey rect into that reserved strip for each child on screen.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A thin line under each row of a list. */
public class ChatItemDecoration2 extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public ChatItemDecoration2(Context context) {
        paint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        // About one dp in pixels and never below 1: density 2.75 rounds to 3, and a density under
        // 0.5 would round to 0 and be raised to 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = height;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starts at the child's bottom edge, inside the space getItemOffsets left.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
