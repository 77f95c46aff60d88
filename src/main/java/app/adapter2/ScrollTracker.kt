/*
 * Forwards the first visible row position to ItemListAdapter.scrollListener on every scroll
 * callback.
 */
package app.adapter2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollTracker(
    private val layoutManager: RecyclerView.LayoutManager,
    private val adapter: ItemListAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast requires a LinearLayoutManager. An empty or unlaid list yields -1
        // (NO_POSITION), which the check below filters out.
        val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstVisibleItemPosition > -1) {
            adapter.scrollListener.invoke(firstVisibleItemPosition)
        }
    }
}
