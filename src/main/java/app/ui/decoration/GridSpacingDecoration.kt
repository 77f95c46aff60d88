package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the rows of a grid of spanCount columns: every row but the first gets spacing
 * (in pixels) above it.
 */
class GridSpacingDecoration(private val spanCount: Int, private val spacing: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) >= spanCount) outRect.top = spacing.toInt()
    }
}
