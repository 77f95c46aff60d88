/*
 * Binds a marketplace-style layout whose button and container both start refreshing on the view
 * reference.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.YpfMarketplaceBinding
import app.store.StoreOrderView
import app.adapter3.BaseItemViewHolder

class ChoiceButtonHolder(override val binding: YpfMarketplaceBinding, override val itemFactoryValue: StoreOrderView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    /**
     * No listener exists until this is called, and both listeners pass true, so a click can only
     * turn refreshing on.
     */
    fun bind() {
        val views = binding
        views.apply {
            gotoMarketplaceButton.setOnClickListener {
                itemFactoryValue?.setRefreshing(true)
            }
            marketplaceContainer.setOnClickListener {
                itemFactoryValue?.setRefreshing(true)
            }
        }
    }

}
