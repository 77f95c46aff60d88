/*
 * Drives the Peldavel list on a skeleton-backed adapter. setItems copies incoming items into the
 * adapter's own mutable list and redraws everything. getBaseViewType picks one of four private
 * view-type constants from the item class, createDataViewHolder builds the holder for that
 * constant, and bindDataViewHolder casts the item back to the class that produced the type. Every
 * holder except the placeholder shares the same listener.
 */
package app.myteam.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import items.ListItem
import app.model.peldavel.BaseSection
import app.model.peldavel.DescriptionText
import app.model.peldavel.InfoCardItem
import app.myteam.listeners.PeldavelListener
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.EmptyStateBinding
import app.ui.binding.ItemPeldavelActivitiesBinding
import app.ui.binding.PointsExpiredBinding
import app.ui.binding.PeldavelMyTeamBinding

/**
 * Adapter for the Peldavel list. Each ListItem maps to one of three holders, and anything else
 * gets a placeholder.
 */
class PeldavelAdapter(adapterConfig: SkeletonConfig, private val listener: PeldavelListener?) :
    SkeletonAdapter(adapterConfig) {

    /**
     * These four constants are the only values getBaseViewType returns and createDataViewHolder
     * compares against, so the two methods must stay in step.
     */
    private val viewTypeUnknown = -1
    private val viewTypeTeam = 1
    private val viewTypeItem = 2
    private val viewTypePoints = 3
    /**
     * The adapter owns this list; setItems refills it rather than replacing it.
     */
    private var items: MutableList<ListItem> = mutableListOf()

    private fun refresh() {
        notifyDataSetChanged()
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun getBaseViewType(position: Int): Int {
        // The first matching branch wins, so an item that is both an InfoCardItem and a
        // BaseSection is shown as a team card.
        return when (items[position]) {
            is InfoCardItem -> viewTypeTeam
            is BaseSection -> viewTypeItem
            is DescriptionText -> viewTypePoints
            else -> viewTypeUnknown
        }
    }

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders match no branch and get nothing bound.
        when (viewHolder) {
            is TeamViewHolder -> viewHolder.bind(items[position] as InfoCardItem)
            is PeldavelItemViewHolder -> viewHolder.bind(items[position] as BaseSection)
            is PointsExpireViewHolder -> viewHolder.bind(items[position] as DescriptionText)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == viewTypeTeam -> {
                TeamViewHolder(
                    PeldavelMyTeamBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), listener
                )
            }
            viewType == viewTypeItem -> {
                PeldavelItemViewHolder(
                    ItemPeldavelActivitiesBinding.inflate(inflater, parent, false),
                    listener
                )
            }
            viewType == viewTypePoints -> {
                PointsExpireViewHolder(
                    PointsExpiredBinding.inflate(inflater, parent, false),
                    listener
                )
            }
            else -> {
                PlaceholderViewHolder(
                    EmptyStateBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    fun setItems(listItems: List<ListItem>) {
        // Clearing and then adding copies the caller's items, so later changes to the caller's
        // list do not show until setItems is called again.
        if (items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(listItems)
        setShowLoading(false)
        refresh()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Updates that carry payloads are ignored; only payload-free binds are passed to the base
        // class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
