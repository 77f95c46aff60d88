/*
 * Shows the my-team list on a skeleton-backed RecyclerView adapter. setItems stores the list and
 * redraws it, getBaseViewType maps each item's class to a view type, createDataViewHolder builds
 * the matching holder, and bindDataViewHolder feeds it the item. Goal rows get a click callback
 * that runs toggleGoalAt. That method flips expansion flags stored on the goal items themselves,
 * so the expanded state survives rebinding. The listener passed in is shared by every holder and
 * is also told about each toggle.
 */
package app.myteam.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import items.ListItem
import app.model.peldavel.GroupTeamItem
import app.model.myteam.MyTeamListener
import app.model.myteam.ObjectiveCompleteVM
import app.model.myteam.ProgressCardItem
import app.model.myteam.MyTeamGoalVM as TeamGoalVM
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.ItemPeldavelMyTeamEmptyBinding
import app.ui.binding.MyTeamGoalCompleteBinding
import app.ui.binding.MyTeamGoalItemBinding
import app.ui.binding.PeldavelInvitationItemBinding
import app.ui.myteam.EmptyViewHolder
import app.ui.myteam.GoalViewHolder
import app.ui.myteam.InfoViewHolder
import com.alretia.jpm.R

class MyTeamAdapter2(adapterConfig: SkeletonConfig, private val listener: MyTeamListener?) :
    SkeletonAdapter(adapterConfig) {

    private var items: List<ListItem> = emptyList()

    private fun refresh() {
        notifyDataSetChanged()
    }

    // Expands the goal at the given position and collapses every other goal
    private fun toggleGoalAt(position: Int) {
        // Only goal items are changed and notified. With goals at 0, 1 and 2 and goal 1 open,
        // tapping 0 opens 0 with an up arrow, closes 1 and 2 with down arrows, and notifies all
        // three positions. Tapping an open goal again closes it, which leaves all goals closed.
        items.forEachIndexed { i, item ->
            if (item is TeamGoalVM) {
                if (i == position) {
                    item.description.visible = !item.description.visible
                    item.description.step = if (item.description.visible) {
                        R.drawable.ic_arrow_up
                    } else {
                        R.drawable.ic_arrow_down
                    }
                } else {
                    item.description.visible = false
                    item.description.step = R.drawable.ic_arrow_down
                }
                notifyItemChanged(i)
            }
        }
        listener?.onGoalToggled(position)
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun getBaseViewType(position: Int): Int {
        // These numbers are the ones createDataViewHolder switches on; 1 is never produced, and an
        // item of any other class yields -1.
        return when (items[position]) {
            is TeamGoalVM -> 0
            is ProgressCardItem -> 2
            is GroupTeamItem -> 3
            is ObjectiveCompleteVM -> 4
            else -> -1
        }
    }

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The goal callback captures the position passed to this bind call. GroupTeamItem rows get
        // an EmptyViewHolder, which has no branch here, so it receives no data.
        when (viewHolder) {
            is GoalViewHolder -> viewHolder.bind(
                item = items[position] as TeamGoalVM,
                onExpandedClick = { toggleGoalAt(position) }
            )
            is InviteViewHolder -> viewHolder.bindInvite(items[position] as ProgressCardItem)
            is InfoViewHolder -> viewHolder.bind(items[position] as ObjectiveCompleteVM)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                GoalViewHolder(
                    binding = MyTeamGoalItemBinding.inflate(inflater, parent, false),
                    listener = listener
                )
            }
            2 -> {
                InviteViewHolder(
                    viewBinding = PeldavelInvitationItemBinding.inflate(inflater, parent, false),
                    listener = listener
                )
            }
            4 -> {
                InfoViewHolder(
                    binding = MyTeamGoalCompleteBinding.inflate(inflater, parent, false),
                    listener = listener
                )
            }
            3 -> {
                EmptyViewHolder(
                    binding = ItemPeldavelMyTeamEmptyBinding.inflate(inflater, parent, false),
                    listener = listener
                )
            }
            else -> {
                InviteViewHolder(
                    viewBinding = PeldavelInvitationItemBinding.inflate(inflater, parent, false),
                    listener = listener
                )
            }
        }
    }

    fun setItems(listItems: List<ListItem>) {
        // The adapter keeps a reference to the given list rather than a copy.
        items = listItems
        setShowLoading(false)
        refresh()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list skips binding entirely. Only payload-free updates, such as the
        // notifyItemChanged calls in toggleGoalAt, reach the base class binding.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
