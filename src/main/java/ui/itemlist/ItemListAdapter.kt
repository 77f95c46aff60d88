/*
 * Feeds a RecyclerView from a list of BaseNotification items with four view types: Title 0,
 * notification 1, DividerItem 2 and SkeletonItem 3. getItemViewType and onCreateViewHolder must
 * agree on these numbers; type 1 falls to the else branch. The list changes only through addItem,
 * removeItem2 and replaceItems, and each of them sends the matching notify call. Only notification
 * and title holders receive item data when bound.
 */
package ui.itemlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.notification2.BaseNotification
import app.notification2.DividerItem
import app.notification2.Notification as Notification2
import app.notification2.NotificationActions
import app.notification2.SkeletonItem
import app.notification2.Title
import app.ui.binding.NotificationItemBinding
import app.ui.binding.NotificationSkeletonItemBinding
import app.ui.binding.NotificationSkeletonTitleItemBinding
import app.ui.binding.NotificationTitleBinding
import ui.notification.DividerViewHolder
import ui.notification.SkeletonViewHolder
import ui.notification.NotificationViewHolder
import ui.notification.TextNotificationViewHolder
import app.exception.IllegalItemTypeException

class ItemListAdapter(private val context: Context, factory: NotificationActions) : BaseItemAdapter(factory) {

    /**
     * Any item outside these four kinds throws IllegalItemTypeException.
     */
    override fun getItemViewType(position: Int) =
        when(itemsList[position] as BaseNotification){
            is Title -> 0
            is Notification2 -> 1
            // DividerItem and SkeletonItem are matched by equality rather than by type.
            DividerItem -> 2
            SkeletonItem -> 3
            else -> throw IllegalItemTypeException()
        }

    /**
     * Position -1 inserts before the current last item. For example, with 3 items the new item
     * goes to index 2 and the old last item moves to 3. On an empty list lastIndex is -1, so
     * nothing is added. Any other position goes to add unchecked.
     */
    fun addItem(item: BaseNotification, position: Int){
        var i = position
        if(i == -1) i = itemsList.lastIndex
        if(i != -1) {
            itemsList.add(i, item)
            notifyItemInserted(i)
        }
    }

    /**
     * No bounds check is made; an invalid position throws from removeAt before any notify call.
     */
    fun removeItem2(position: Int){
            itemsList.removeAt(position)
            notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsList[position] as BaseNotification
        // Divider and skeleton holders are created but never bound.
        if(holder is NotificationViewHolder)
            holder.bind(item)
        else if(holder is TextNotificationViewHolder)
            holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            0 ->{
                val bind = NotificationTitleBinding.inflate(inflater, parent, false)
                TextNotificationViewHolder(bind)
            }
            2 ->{
                val bind = NotificationSkeletonTitleItemBinding.inflate(inflater, parent, false)
                DividerViewHolder(bind)
            }
            3 ->{
                val bind = NotificationSkeletonItemBinding.inflate(inflater, parent, false)
                SkeletonViewHolder(bind)
            }
            else -> {
                // View type 1 lands here. The factory must implement NotificationActions, or this
                // cast throws.
                val bind = NotificationItemBinding.inflate(inflater, parent, false)
                NotificationViewHolder(context, bind, factory as NotificationActions)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Every recycled holder, of any type, gets its itemView tag reset to false.
        holder.itemView.setTag(false)
    }

    fun replaceItems(list: List<BaseNotification>){
        itemsList.clear()
        itemsList.addAll(list)
        // Redraws every row, because no per-item change information is kept.
        notifyDataSetChanged()
    }

}
