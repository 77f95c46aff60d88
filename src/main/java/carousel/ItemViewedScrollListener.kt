package carousel

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.alretia.jpm.view.adapter.homeserviclub.ItemViewedListener

/**
 * When a snapping carousel stops, tells the listener the position of the row it snapped to, once
 * for each new row.
 */
class ItemViewedScrollListener(
    private val snapHelper: SnapHelper,
    private val listener: ItemViewedListener
) : RecyclerView.OnScrollListener() {

    private var lastViewed = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(view)
        if (position != RecyclerView.NO_POSITION && position != lastViewed) {
            lastViewed = position
            listener.onItemViewed(position)
        }
    }
}
