/*
 * Makes a single-action section open the success view when tapped.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.SingleActionSectionBinding
import app.store.StoreSuccessView
import app.adapter3.BaseItemViewHolder

class SingleActionHolder(override val binding: SingleActionSectionBinding, override val itemFactoryValue: StoreSuccessView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    fun bind() {
        // The listener is set only when bind() is called.
        binding.root.setOnClickListener {
            itemFactoryValue?.showSuccess()
        }
    }

}
