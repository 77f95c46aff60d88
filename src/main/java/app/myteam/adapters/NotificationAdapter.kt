/*
 * Shows a paged list of team invitation notifications on top of SkeletonAdapter. The list only
 * grows: addItems appends a page and reports the inserted range, and binding the last row asks the
 * listener for the next page.
 */
package app.myteam.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.invite.InviteListener
import app.model.peldavel.SelectableItem
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.TeamInviteNotificationBinding

class NotificationAdapter(adapterConfig: SkeletonConfig, private val listener: InviteListener?) : SkeletonAdapter(adapterConfig) {

    private val items: MutableList<SelectableItem> = mutableListOf()

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is NotificationViewHolder -> {
                // This fires whenever the last row is bound, including rebinds, so onLoadMore can
                // be called more than once while the list ends at the same row.
                if (position == items.lastIndex) {
                    listener?.onLoadMore()
                }
                viewHolder.bindNotification(items[position], position != 0, position)
            }
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationViewHolder(
            TeamInviteNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener, parent.context
        )
    }

    fun addItems(collection: MutableCollection<SelectableItem>?) {
        if (collection != null) {
            // Read before addAll so the insert starts where the old list ended: with 10 items and
            // 5 new ones, rows 10 to 14 are reported.
            val previousSize = items.size
            items.addAll(collection)
            setShowLoadingAndClear(false)
            notifyItemRangeInserted(previousSize, collection.size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
