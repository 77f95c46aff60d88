/*
 * Shows a BannerTextSection's banner text and opens order history when the section is tapped.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import app.ui.binding.HomeReferralSectionBinding
import app.store.BannerTextSection
import app.store.StoreOrderHistoryView
import app.adapter3.BaseItemViewHolder

class ReferralHolder(override val binding: HomeReferralSectionBinding, override val itemFactoryValue: StoreOrderHistoryView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    fun bind(referralSection: BannerTextSection) {
        val views = binding
        // The banner text goes through fromHtml2 before it is shown.
        views.txtReferralBanner.text = fromHtml2(referralSection.bannerText)
        // The whole root is the tap target.
        views.root.setOnClickListener {
            itemFactoryValue?.showOrderHistory()
        }
    }
}
