package giftcard

import com.alretia.jpm.mvp.base.BaseView

/**
 * The gift card's detail (AppBenefitGiftCardDetailFragment): its title, images, description page,
 * the code the user entered and the empty state.
 */
interface GiftCardDetailView : BaseView {
    fun showDescription(description: String)
    fun removeToolbarInset()
    fun showImages(urls: List<String>, placeHolder: Int)
    fun setEmptyStateVisible(display: Boolean)
    fun showCoupon(coupon: String)
    fun loadHtml(baseUrl: String, html: String, mime: String, encoding: String, history: String?)
}
