/*
 * Binds a BannerPromoFBSection to the marketplace layout. The banner image is loaded from
 * imgBanner, and btnText and title fill the button and body text. Clicks on the button or the
 * container send the section to showState.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.widget.ImageView
import app.ui.binding.YpfMarketplaceBinding
import com.alretia.jpm.utils.AvatarImageLoader
import app.store.BannerPromoFBSection
import app.store.BaseSection
import app.store.StoreOrderView
import app.adapter3.BaseItemViewHolder

class RemoteImageHolder(override val binding: YpfMarketplaceBinding, override val itemFactoryValue: StoreOrderView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    fun bind(section: BaseSection) {
        val views = binding
        if (section is BannerPromoFBSection) {
            // An empty imgBanner skips the load and leaves whatever the image view already shows.
            if (section.imgBanner.isNotEmpty()) {
                AvatarImageLoader.loadImageSimple(section.imgBanner, views.marketplaceImage)
            }
            views.marketplaceImage.scaleType = ImageView.ScaleType.FIT_XY
            views.gotoMarketplaceButton.text = section.btnText
            views.marketplaceText.text = section.title
            // Both listeners are replaced on each bind, so they always report the section bound
            // last.
            views.gotoMarketplaceButton.setOnClickListener {
                itemFactoryValue?.showState(section)
            }
            views.marketplaceContainer.setOnClickListener {
                itemFactoryValue?.showState(section)
            }
        }
    }
}
