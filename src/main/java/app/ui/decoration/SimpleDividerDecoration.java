/*
 * Item decoration that paints the drawable below each attached child except the last, spanning the
 * parent's width inside its left and right padding. It sets no item offsets.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decoracion que pinta un divisor entre los items
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public SimpleDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The bound childCount - 2 skips the last attached child whatever its adapter position;
        // with zero or one child the loop does not run.
        for (int i = 0; i <= childCount - 2; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and does not follow
            // translationY.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
