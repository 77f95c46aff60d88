/*
 * Reports to a callback the adapter position of the view a SnapHelper snaps to, checked each time
 * scrolling comes to rest.
 */
package snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Tells [onSnapPositionChange] the position a snapping list settles on, each time it changes. */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val onSnapPositionChange: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Starting at NO_POSITION, the first settled position is always reported; a later repeat of
     * the same position is skipped.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        // No layout manager or no snap view ends the check without a report.
        val position = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChange(position)
        }
    }
}
