/*
 * Shows team member avatars and action buttons on top of SkeletonAdapter, which calls the four
 * overridden data hooks. setItems replaces the whole list, switches the loading skeleton off and
 * redraws every row.
 */
package app.myteam.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import items.ListItem
import app.model.myteam.MyTeamActionItem
import app.model.myteam.MyTeamListener
import app.model.myteam.MyTeamMemberItem
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.ItemAddMemberBinding
import app.ui.binding.MemberTeamGroupBinding

class MyTeamAdapter(adapterConfig: SkeletonConfig, private val listener: MyTeamListener?) : SkeletonAdapter(
    adapterConfig
) {

    /**
     * Items that are neither members nor actions get this type, but createDataViewHolder still
     * builds an action button holder for it.
     */
    private val VIEW_TYPE_EMPTY = -1
    private val VIEW_TYPE_MEMBER = 1
    private val VIEW_TYPE_ACTION = 2

    private var items: List<ListItem> = emptyList()

    /**
     * Redraws all rows, because setItems swaps the whole list and reports no changes for single
     * rows.
     */
    private fun refreshItems() {
        notifyDataSetChanged()
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun getBaseViewType(position: Int): Int {
        val item = items[position]
        return if (item is MyTeamMemberItem) {
            VIEW_TYPE_MEMBER
        } else if (item is MyTeamActionItem) {
            VIEW_TYPE_ACTION
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    /**
     * Action rows carry no data, so binding them only sets the click listener.
     */
    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is MemberAvatarViewHolder -> viewHolder.bindAvatar(items[position] as MyTeamMemberItem)
            is ActionButtonViewHolder -> viewHolder.bindClickListener()
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MEMBER -> MemberAvatarViewHolder(MemberTeamGroupBinding.inflate(inflater), listener)
            else -> ActionButtonViewHolder(ItemAddMemberBinding.inflate(inflater), listener)
        }
    }

    fun setItems(listItemsParam: List<ListItem>) {
        this.items = listItemsParam
        setShowLoading(false)
        refreshItems()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Binds that carry payloads are skipped here, so a row is rebound only on a full bind,
        // which the base class handles.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


}
