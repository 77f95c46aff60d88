/*
 * Fills the last-activity section from a LastActivityState. Each non-null item is classified as a
 * header, an empty-state placeholder or a movement, and matching inflated bindings are appended to
 * lastActivityList. After loading, the empty check hides or shows the see-all link, the list and
 * the empty-state title. Items must be SrvClubMovementVM or null; null items are skipped and any
 * other type fails the cast.
 */
package app.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.model.team.SrvClubMovementVM
import wallet2.ItemClickListener
import app.ui.binding.EmptyStateBinding
import app.ui.binding.FeedProfileBinding
import app.ui.binding.ItemSrvclbMovesHeaderBinding
import app.ui.binding.LastActivityViewHolderBinding
import app.util.view.makeVisible
import app.util.view.setGoneIf
import wallet2.LastActivityState
import wallet2.ListState

class ServiceMovesViewHolder(
    binding: LastActivityViewHolderBinding,
    errorView: ItemClickListener?,
) : BindingViewHolder(binding, errorView) {
    /**
     * These categories are used only inside this holder, to decide which layout each item
     * inflates.
     */
    private enum class ItemType {
        HEADER_TYPE,
        SRV_MOVE_TYPE,
        EMPTY_STATE_TYPE,
    }

    init {
        // Any header tap opens the club through the listener, and does nothing if there is none.
        binding.headerLayout.setOnClickListener { view -> onClick(errorView, view) }
    }

    private fun onClick(
        errorView: ItemClickListener?,
        view: View,
    ) {
        errorView?.onPeldavelClicked()
    }

    /**
     * Every row, whatever its kind, ends up in lastActivityList through this method.
     */
    private fun LastActivityViewHolderBinding.addRow(row: ViewBinding) {
        lastActivityList.addView(row.root)
    }

    private fun LastActivityViewHolderBinding.addEmptyState(inflater: LayoutInflater) =
        addRow(EmptyStateBinding.inflate(inflater, null, false))

    private fun LastActivityViewHolderBinding.addHeader(inflater: LayoutInflater) =
        addRow(ItemSrvclbMovesHeaderBinding.inflate(inflater, null, false))

    /**
     * colorPoints is passed to ContextCompat.getColor, so it must be a color resource id. Without
     * a context the points text keeps the layout's color.
     */
    private fun LastActivityViewHolderBinding.addServiceMoveRow(
        item: SrvClubMovementVM,
        index: Int,
        inflater: LayoutInflater,
        context: Context?,
    ) {
        val itemBinding = FeedProfileBinding.inflate(inflater, null, false)
        val date = item.date
        val movementName = item.movementName
        val points = item.strPoints
        val color = item.colorPoints

        itemBinding.apply {
            dateText.text = date
            pointsText.text = points
            nameText.text = movementName
            context?.let {
                itemBinding.pointsText.setTextColor(ContextCompat.getColor(it, color))
            }
            // index is the position in the whole item list, headers included. For [header, move],
            // the move has index 1 and so gets a divider.
            if (index != 0) dividerView.makeVisible()
            addRow(this)
        }
    }

    /**
     * The header check runs first, so an item flagged both header and empty state is drawn as a
     * header.
     */
    private fun resolveType(item: SrvClubMovementVM): ItemType = when {
        item.isHeader -> ItemType.HEADER_TYPE
        item.isEmptyState -> ItemType.EMPTY_STATE_TYPE
        else -> ItemType.SRV_MOVE_TYPE
    }

    private fun LastActivityViewHolderBinding.bindSection(
        section: LastActivityState,
        context: Context?,
    ) {
        // The skeleton is hidden once loading is done, even if the list turns out to be empty.
        skeletonLoader.root.setGoneIf(section.isDataLoaded)
        val inflater = LayoutInflater.from(context)
        section.items.forEachIndexed { index, item ->
            val srvClubMoveItem = item as SrvClubMovementVM?
            if (srvClubMoveItem != null) {
                when (resolveType(srvClubMoveItem)) {
                    ItemType.HEADER_TYPE -> addHeader(inflater)
                    ItemType.EMPTY_STATE_TYPE -> addEmptyState(inflater)
                    ItemType.SRV_MOVE_TYPE -> addServiceMoveRow(srvClubMoveItem, index, inflater, context)
                }
            }
        }
    }

    private fun LastActivityViewHolderBinding.updateVisibility(empty: Boolean) {
        seeAll.setGoneIf(empty)
        lastActivityList.setGoneIf(empty)
        emptyStateTitle.setGoneIf(!empty)
    }

    fun bindItem(
        context: Context?,
        activity: ListState,
    ) {
        (binding as LastActivityViewHolderBinding).apply {
            when {
                activity !is LastActivityState -> {
                    /* NO-OP */
                }
                else -> {
                    bindSection(activity, context)
                    // Visibility changes only after loading, so the skeleton is not treated as an
                    // empty result.
                    if (activity.isDataLoaded) updateVisibility(activity.items.isEmpty())
                }
            }
        }
    }
}
