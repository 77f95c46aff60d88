/*
 * Binds a LabelSection row whose count decides both the shown image and whether the row can be
 * tapped to refresh.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.ItemHomeRennedorBinding
import app.store.BaseSection
import app.store.LabelSection
import app.store.StoreRefreshView
import app.util.view.setGoneIf
import app.adapter3.BaseItemViewHolder

class SkeletonItemHolder(override val binding: ItemHomeRennedorBinding, override val itemFactoryValue: StoreRefreshView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    fun bind(section: BaseSection) {
        val views = binding
        if (section is LabelSection) {
            // count serves as the enable flag and as the image resource id, so a count of 0
            // disables the row.
            val enabled = section.count != 0
            // The skeleton view's visibility follows enabled through setGoneIf.
            views.skeletonView.setGoneIf(enabled)
            views.imgRennedor.setImageResource(section.count)
            views.tvRennedorAmount.text = section.label

            //Setup the click listener
            views.root.apply {
                // When enabled is false the root is neither clickable nor enabled, so taps do not
                // reach the listener set below.
                isClickable = enabled
                isEnabled = enabled
                setOnClickListener {
                    itemFactoryValue?.showRefresh()
                }
            }
        }
    }
}
