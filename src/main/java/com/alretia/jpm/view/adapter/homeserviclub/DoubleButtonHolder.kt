/*
 * Binds a card layout whose button and container both make boxes visible on the view reference.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.JdsCardBinding
import app.store.CynoVoView
import app.adapter3.BaseItemViewHolder

class DoubleButtonHolder(override val binding: JdsCardBinding, override val itemFactoryValue: CynoVoView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    /**
     * Listeners are set only here, and each click passes true, so a click can show the boxes but
     * never hide them.
     */
    fun bind() {
        val views = binding
        views.apply {
            gotoJdsButton.setOnClickListener {
                itemFactoryValue?.setBoxesVisible(true)
            }
            jdsContainer.setOnClickListener {
                itemFactoryValue?.setBoxesVisible(true)
            }
        }
    }
}
