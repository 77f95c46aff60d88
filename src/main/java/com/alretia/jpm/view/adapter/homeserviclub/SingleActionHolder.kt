package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.SingleActionSectionBinding
import app.store.StoreSuccessView
import app.adapter3.BaseItemViewHolder

class SingleActionHolder(binding: SingleActionSectionBinding, itemFactoryValue: StoreSuccessView?) : BaseItemViewHolder<SingleActionSectionBinding, StoreSuccessView>(binding, itemFactoryValue) {

    /**
     * Only sets the click listener; there is no section data to bind.
     */
    fun bind() {
        binding.root.setOnClickListener {
            itemFactoryValue?.showSuccess()
        }
    }

}
