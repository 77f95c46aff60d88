/*
 * Binds a BaseButtonItem to the marketplace layout: its code becomes the image, its label the
 * button text and its description the body text. Clicks on the button or the container send the
 * item to showOrder.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.widget.ImageView
import app.ui.binding.YpfMarketplaceBinding
import app.store.BaseButtonItem
import app.store.StoreOrderView
import app.adapter3.BaseItemViewHolder

class ImageSectionHolder(override val binding: YpfMarketplaceBinding, override val itemFactoryValue: StoreOrderView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    fun bind(section: BaseButtonItem) {
        val views = binding
        views.apply {
            // code is used as a drawable resource id, and FIT_XY stretches it to fill the image
            // view.
            marketplaceImage.setImageResource(section.code)
            marketplaceImage.scaleType = ImageView.ScaleType.FIT_XY
            gotoMarketplaceButton.text = section.label
            marketplaceText.text = section.description
            // Each bind replaces both listeners, so the clicks always report the most recently
            // bound item.
            gotoMarketplaceButton.setOnClickListener {
                itemFactoryValue?.showOrder(section)
            }
            marketplaceContainer.setOnClickListener {
                itemFactoryValue?.showOrder(section)
            }
        }
    }
}
