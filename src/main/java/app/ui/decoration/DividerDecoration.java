/*
 * Item decoration for a vertical RecyclerView that reserves space below every item except the
 * adapter's last one and paints the given drawable into that space. getItemOffsets and onDraw both
 * compare the adapter position with state.getItemCount() - 1, so the reserved space and the
 * painted divider stay in step.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decoracion que dibuja un divisor entre los elementos
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Rect bounds = new Rect();
    private Drawable divider;

    public DividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // The item at state.getItemCount() - 1 reserves no space; every other item reserves the divider's
        // intrinsic height below itself.
        if (position == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The canvas state is saved so that the padding clip below is undone by restore at the
        // end.
        c.save();
        final int left;
        final int right;
        // When the list clips to its padding, dividers span only the padded width and are clipped
        // to the padded area; otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();
        // Skips the adapter's last item, matching the empty offset given to it.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The decorated bounds include the reserved offset, so the divider is drawn inside it,
            // and translationY moves it along with animated children. For example, a decorated
            // bottom of 300 px with translationY 12.4 and a 2 px divider draws from 310 to 312.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        c.restore();
    }
}
