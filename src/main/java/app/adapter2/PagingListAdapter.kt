/*
 * Lists club movements by implementing SkeletonAdapter's data hooks over a private items list.
 * appendItems grows that list as pages arrive, and showLoading replaces it with one empty-state
 * placeholder. Each item's isHeader and isEmptyState flags pick its row type, and showDetails
 * picks the detail layout or the clickable feed layout for ordinary rows. Clickable rows pass
 * their tapped position to callback.setStep, and binding the last of them calls callback.reset().
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.team.SrvClubMovementVM
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.EmptyStateBinding
import app.ui.binding.FeedProfileBinding
import app.ui.binding.ItemSrvclbFeedBinding
import app.ui.binding.ItemSrvclbMovesHeaderBinding

class PagingListAdapter(
    config: SkeletonConfig,
    private val showDetails: Boolean,
    private val callback: Resettable?
) : SkeletonAdapter(config) {

    private class SelectableViewHolder(
        private val binding: ItemSrvclbFeedBinding,
        private val callback: Resettable?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so setStep receives the row's
                // current position within this adapter, not the position at creation.
                callback?.setStep(bindingAdapterPosition)
            }
        }

        fun bind(item: SrvClubMovementVM) {
            binding.date.text = item.date
            binding.name.text = item.movementName
            binding.points.text = item.strPoints
            binding.points.setTextColor(
                ContextCompat.getColor(binding.points.context, item.colorPoints)
            )
        }
    }

    private class DetailViewHolder(
        private val binding: FeedProfileBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SrvClubMovementVM) {
            binding.dateText.text = item.date
            binding.nameText.text = item.movementName
            binding.pointsText.text = item.strPoints
            binding.pointsText.setTextColor(
                ContextCompat.getColor(binding.pointsText.context, item.colorPoints)
            )
        }
    }

    private class EmptyViewHolder(
        itemView: ItemSrvclbMovesHeaderBinding
    ) : RecyclerView.ViewHolder(itemView.root)

    private class FooterViewHolder(
        itemView: EmptyStateBinding
    ) : RecyclerView.ViewHolder(itemView.root)

    private var items: MutableList<SrvClubMovementVM> = mutableListOf()

    fun appendItems(collection: Collection<SrvClubMovementVM?>?) {
        /**
         * A null collection leaves everything unchanged. Otherwise the new items go after the
         * existing ones, and the loading state is switched off before the full redraw.
         */
        collection?.let {
            val index = items.size
            items.addAll(it as Collection<SrvClubMovementVM>)

            setShowLoadingAndClear(false)

            notifyDataSetChanged()
        }
    }

    /**
     * All current items are dropped for a single empty-state entry. getBaseViewType maps that
     * entry to EMPTY_STATE_ITEM_TYPE, and createDataViewHolder turns it into a FooterViewHolder.
     */
    fun showLoading() {
        items.clear()
        items.add(SrvClubMovementVM(isHeader = false, isEmptyState = true))
        notifyDataSetChanged()

        setShowLoading(false)
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun getBaseViewType(position: Int): Int {
        // isHeader is checked first, so an item flagged as both header and empty state is shown as
        // EMPTY_ITEM_TYPE.
        if (items[position].isHeader) {
            return EMPTY_ITEM_TYPE
        }
        return if (items[position].isEmptyState)
            EMPTY_STATE_ITEM_TYPE
        else
            SELECTABLE_ITEM_TYPE
    }

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        when (holder) {
            is SelectableViewHolder -> {
                // Binding the last clickable row calls reset on the callback before filling it.
                // With 20 items, binding position 19 triggers it. Detail rows never trigger reset.
                if (position == items.lastIndex) callback?.reset()
                holder.bind(model)
            }

            is DetailViewHolder -> holder.bind(model)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder = when (viewType) {
            EMPTY_STATE_ITEM_TYPE -> {
                val binding = EmptyStateBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            EMPTY_ITEM_TYPE -> {
                val binding = ItemSrvclbMovesHeaderBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
            else -> {
                // showDetails is fixed at construction, so every ordinary row in one adapter uses
                // the same layout. Detail rows get no click listener.
                if (showDetails) {
                    val binding = FeedProfileBinding.inflate(inflater, parent, false)
                    DetailViewHolder(binding)
                } else {
                    val binding = ItemSrvclbFeedBinding.inflate(inflater, parent, false)
                    SelectableViewHolder(binding, callback)
                }
            }
        }

        return viewHolder
    }

    companion object {
        /**
         * Three distinct codes keep header, empty-state and ordinary rows apart when holders are
         * created and recycled.
         */
        private const val SELECTABLE_ITEM_TYPE = 22
        private const val EMPTY_ITEM_TYPE = 11
        private const val EMPTY_STATE_ITEM_TYPE = -1
    }
}
