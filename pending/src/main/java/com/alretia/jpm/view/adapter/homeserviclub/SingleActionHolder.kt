package com.alretia.jpm.view.adapter.homeserviclub

import binding.HomeBannerSectionBinding
import app.store.StoreSuccessView
import app.adapter3.BaseItemViewHolder

class SingleActionHolder(binding: HomeBannerSectionBinding, itemFactoryValue: StoreSuccessView?) : BaseItemViewHolder<HomeBannerSectionBinding, StoreSuccessView>(binding, itemFactoryValue) {

    /**
     * Only sets the click listener; there is no section data to bind.
     */
    fun bind() {
        binding.root.setOnClickListener {
            itemFactoryValue?.showSuccess()
        }
    }

}
