/*
 * Binds a view holder whose whole layout opens filters; the listener is set once when the holder
 * is built, not on each bind.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.HomeShareSectionBinding
import app.store.StoreFilterView
import app.adapter3.BaseItemViewHolder

class ActionButtonHolder(override val binding: HomeShareSectionBinding, override val itemFactoryValue: StoreFilterView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    init {
        binding.layout.setOnClickListener {
            // With no view reference the click does nothing.
            itemFactoryValue?.showFilters()
        }
    }
}
