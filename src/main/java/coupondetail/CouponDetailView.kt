package coupondetail

import com.alretia.jpm.mvp.base.BaseView

/**
 * The coupon detail screen (CouponCodeFragment): the coupon's title, number, description and
 * images, and copying its code.
 */
interface CouponDetailView : BaseView {
    fun showCoupon(titleText: String, number: String, description: String, urls: List<String>, placeHolder: Int)
    fun copyToClipboard(couponCode: String?)
    fun setCopyToastVisible(visible: Boolean)
}
