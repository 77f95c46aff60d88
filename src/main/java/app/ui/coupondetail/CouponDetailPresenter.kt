/*
 * Shows one coupon's detail and lets the user copy its number. onStart reads the coupon number
 * from navigation arguments and asks CouponByNumberUseCase for it. The callback dismisses dialogs,
 * maps the result through CouponDetailMapper into view fields, and logs any error. The copy button
 * reuses the stored number.
 */
package app.ui.coupondetail

import app.player.notifyTemporarily
import app.presentation.mapper.CouponDetailMapper
import com.alretia.data.model.coupons.domain.CouponDetailDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.CouponByNumberUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import coupondetail.CouponDetailView
import javax.inject.Inject

class CouponDetailPresenter @Inject constructor(
        useCase: CouponByNumberUseCase): BasePresenter<CouponDetailView>() {

    private var couponUseCase = useCase

    /**
     * Starts as "", so copying before onStart does nothing, because a blank number is ignored.
     */
    private var couponNumber: String? = ""

    init {
        setDomainBase(useCase)
    }

    private fun copyCouponNumber() {
        view?.apply {
            if (!couponNumber.isNullOrBlank()) {
                copyToClipboard(couponNumber!!)
                // After copying, the copy toast is shown through notifyTemporarily with a value of
                // 3 and setCopyToastVisible.
                notifyTemporarily(3, this::setCopyToastVisible)
            }
        }
    }

    /**
     * Dialogs are dismissed on both success and failure, and a result and an error can both be
     * handled in one call.
     */
    private fun onCouponDetailLoaded(dm: CouponDetailDM?, e: Throwable?) {
        view?.dismissDialogs()

        if (dm != null) {
            showCouponDetail(dm)
        }

        e?.let {
            LogUtils2.logException(it)
        }
    }

    private fun showCouponDetail(dm: CouponDetailDM) {
        val mapper = CouponDetailMapper()
        val couponDetailUI = mapper.map2(dm)

        var images = couponDetailUI.couponImageUrl
        // A null or empty image list becomes a single "" entry, so showCoupon always receives at
        // least one image, and the placeholder drawable covers it.
        if (images.isNullOrEmpty()) {
            images = listOf("")
        }
        view?.apply {
            showCoupon(
                couponDetailUI.title,
                couponDetailUI.couponNumber,
                couponDetailUI.description ?: "",
                images,
                R.drawable.img_ph_benefit_detail
            )
        }
    }

    override fun onStart() {
        view.refreshView()

        // The result is null when the view or its arguments are missing. A missing key yields "",
        // which is still requested.
        couponNumber = view?.getNavigationEvents()?.getString("ARG_COUPON_NUMBER", "")
        if (couponNumber != null) {
            couponUseCase.fetchCouponByNumber(couponNumber!!) { dm, e -> onCouponDetailLoaded(dm as CouponDetailDM?, e) }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.copyButton -> copyCouponNumber()
        }
    }
}
