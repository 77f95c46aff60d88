package com.alretia.jpm.view.adapter.homeserviclub

import android.view.View
import app.ui.binding.ItemBannerSummaryYearBinding
import app.store.BaseSection
import app.store.StoreHiddenState
import app.store.StoreListView
import app.adapter3.BaseItemViewHolder

/**
 * ViewHolder for a home item that triggers a list refresh when clicked.
 *
 * @param binding view binding for the item layout
 * @param presenter presenter with actions like refreshList()
 */
class ServiceClubViewHolder(
    binding: ItemBannerSummaryYearBinding,
    presenter: StoreListView?
) : BaseItemViewHolder(binding, presenter) {

    /**
     * Binds the item and sets a click listener to refresh the list.
     */
    fun bindItem(item: BaseSection) {
        val binding = binding as ItemBannerSummaryYearBinding

        // Only StoreHiddenState sets a listener. Other sections leave any listener from an earlier
        // bind on this recycled holder in place.
        when (item) {
            is StoreHiddenState -> {
                binding.content.setOnClickListener { onItemClick(this, it) }
            }
        }
    }

    /**
     * Retrieves the list presenter used by the holder.
     */
    private fun presenter(): StoreListView? =
        itemFactoryValue as StoreListView?

    companion object {
        /**
         * Handles item click and triggers list refresh.
         */
        private fun onItemClick(holder: ServiceClubViewHolder, @Suppress("UNUSED_PARAMETER") v: View) {
            // A null presenter makes the click do nothing.
            holder.presenter()?.refreshList()
        }
    }
}
