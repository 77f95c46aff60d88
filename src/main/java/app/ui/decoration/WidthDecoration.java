/*
 * Item decoration that sets each item's layout width to a value computed once from the screen
 * width and the column count. It also adds a gap on the right of every item after adapter position
 * 0.
 */
package app.ui.decoration;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.utils.FormatUtils;

/**
 * Decoracion que ajusta el ancho de cada elemento segun el ancho de la pantalla
 */
public class WidthDecoration extends RecyclerView.ItemDecoration {

    private int width;
    private int spacing = 0;

    public WidthDecoration(int columns, Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int margin = 8;
        // The margin per column in dp is 28 for one column, 24 for two, 16 for three and 8 for any
        // other count.
        if (columns == 1) {
            margin = 28;
        } else if (columns == 2) {
            margin = 24;
        } else if (columns == 3) {
            margin = 16;
        }

        width = displayMetrics.widthPixels;
        // With 3 columns, width is the screen's pixel width minus dpToPx(80) minus dpToPx(48), and
        // spacing is dpToPx(16). With 0 columns only the 80 dp is removed and spacing stays 0.
        width = width - FormatUtils.dpToPx((80));

        if (columns != 0) {
            width = width - FormatUtils.dpToPx((columns * margin));
            spacing = FormatUtils.dpToPx(margin);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);

        // The layout params are changed directly on every offset pass, so each item takes the
        // precomputed width.
        view.getLayoutParams().width = width;

        // Position 0 keeps the empty offset left by the super call, so the first item gets no gap.
        if (itemPosition > 0) {
            outRect.set(0, 0, spacing, 0);
        }
    }
}
