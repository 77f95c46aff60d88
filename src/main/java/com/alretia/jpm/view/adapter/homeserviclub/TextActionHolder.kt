/*
 * Shows a StoreSearchState's search query on a card and opens the marketplace when the card is
 * tapped.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.PendingOrderSectionBinding
import app.store.BaseSection
import app.store.StoreMarketplaceView
import app.store.StoreSearchState
import app.adapter3.BaseItemViewHolder

class TextActionHolder(override val binding: PendingOrderSectionBinding, override val itemFactoryValue: StoreMarketplaceView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    fun bind(section: BaseSection) {
        // Any other section kind leaves the card as it was last bound.
        if (section !is StoreSearchState) return
        val binding = binding
        binding.pendingOrders.text = section.searchQuery
        // The listener is replaced on every bind.
        binding.orderCard.setOnClickListener {
            itemFactoryValue?.showMarketplace()
        }
    }

}
