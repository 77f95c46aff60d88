/*
 * Feeds history rows into a SkeletonAdapter. addHistory accumulates items, getDataItemCount
 * reports how many there are, and each data position is bound to the matching item through a
 * LordaZoHistoryViewHolder inflated from ItemBikeHistoryBinding.
 */
package app.lordazo

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.ItemBikeHistoryBinding
import lordazo.LordaZoHistoryViewModel

class LordaZoHistoryAdapter(adapterConfig: SkeletonConfig) :
    SkeletonAdapter(adapterConfig) {
    private val items = ArrayList<LordaZoHistoryViewModel>()

    override fun getDataItemCount(): Int {
        return items.size
    }

    /**
     * Appends without clearing and sends no change notification itself, so a repeated call shows
     * the same entries twice.
     */
    fun addHistory(history: List<LordaZoHistoryViewModel>) {
        this.items.addAll(history)
    }

    /**
     * The cast relies on every data holder coming from createDataViewHolder; any other holder type
     * would throw ClassCastException.
     */
    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as LordaZoHistoryViewHolder).bind(items[position])
    }

    override fun createDataViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LordaZoHistoryViewHolder {
        return LordaZoHistoryViewHolder(
            ItemBikeHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
