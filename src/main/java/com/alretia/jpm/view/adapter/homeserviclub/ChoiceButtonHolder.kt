package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.YpfMarketplaceBinding
import app.store.StoreOrderView
import app.adapter3.BaseItemViewHolder

class ChoiceButtonHolder(binding: YpfMarketplaceBinding, itemFactoryValue: StoreOrderView?) : BaseItemViewHolder<YpfMarketplaceBinding, StoreOrderView>(binding, itemFactoryValue) {

    fun bind() {
        val views = binding
        views.apply {
            // Both targets set isRefreshing to true, so repeated taps set the same value.
            gotoMarketplaceButton.setOnClickListener {
                itemFactoryValue?.isRefreshing = true
            }
            marketplaceContainer.setOnClickListener {
                itemFactoryValue?.isRefreshing = true
            }
        }
    }

}
