/*
 * Presenter for a benefit detail screen that decides what to load from its navigation arguments
 * when it starts. A DISCOUNT wrapper triggers a promotion fetch. Any other wrapper, or no wrapper
 * with only a detail id, triggers a benefit detail fetch. Both callbacks dismiss dialogs, then
 * either render a title, an HTML body and an image list, or show the empty state and log the
 * error. The couponCode and fromSheet fields are filled from the arguments before loading starts,
 * and are read later by the coupon label and the back arrow.
 */
package app.benefits.detail

import app.player.getFormattedString
import app.player.isPlayerVisible
import app.player.sendEvent
import app.store.discount.DiscountDataWrapper
import com.alretia.data.model.benefits.BenefitDetailDM
import com.alretia.data.model.promotions.PromotionsDataDM
import com.alretia.data.model.promotions.catalog.Benefit
import com.alretia.jpm.R
import com.alretia.jpm.domain.benefits.CatalogDetailUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import giftcard.GiftCardDetailView as BenefitDetailView
import javax.inject.Inject

class BenefitDetailPresenter @Inject constructor(
    private val catalogDetailUseCase: CatalogDetailUseCase
) : BasePresenter<BenefitDetailView>() {

    /**
     * Read from the "SHEET" argument; close() uses it to choose between isPlayerVisible() and
     * view?.pressBack().
     */
    private var fromSheet: Boolean = false
    /**
     * Set only when the wrapper carries a code; while it is null, showCouponLabel does nothing.
     */
    private var couponCode: String? = null

    private fun loadDiscountPromotion(discountId: String) {
        view?.refreshView()
        sendEvent("filtered_benefits_detail")
        catalogDetailUseCase.fetchBenefitDetails(discountId) { data, error ->
            onPromotionLoaded(data as PromotionsDataDM?, error)
        }
    }

    private fun loadBenefitDetail(benefitId: String) {
        catalogDetailUseCase.fetchGiftCardBenefitDetail(
            benefitId
        ) { data, error ->
            onBenefitDetailLoaded(data as BenefitDetailDM?, error)
        }
    }

    private fun onBenefitDetailLoaded(
        data: BenefitDetailDM?,
        error: Throwable?
    ) {
        view?.dismissDialogs()
        // Data and error are checked separately, so if both arrive the detail is rendered and then
        // the empty state is also shown.
        data?.let {
            showBenefitDetail(it)
        }
        error?.let {
            showError(it)
        }
    }

    private fun showWrapperDetail(wrapper: DiscountDataWrapper) {
        // Only the analytics event depends on the campaign; every non-DISCOUNT wrapper loads
        // through fetchGiftCardBenefitDetail.
        sendEvent(
            if (wrapper.campaign == "GIFTCARD") "home_filtered_giftcard_detail" else "filtered_coupon_detail"
        )
        loadBenefitDetail(wrapper.id)
    }

    private fun showBenefitDetail(benefitDetail: BenefitDetailDM) {
        showCouponLabel()
        view?.showDescription(benefitDetail.title)

        val html = StringBuilder().apply {
            append(benefitDetail.description)
        }.toString()
        loadHtml(html)

        val images = arrayListOf<String>()
        // detailImage takes priority over image; when both are empty a single "" is passed, so the
        // list always has exactly one entry.
        when {
            benefitDetail.detailImage.isNotEmpty() -> images.add(benefitDetail.detailImage)
            benefitDetail.image.isNotEmpty() -> images.add(benefitDetail.image)
            else -> images.add("")
        }
        showImages(images)
    }

    private fun showImages(imageUrls: List<String>) {
        view?.showImages(imageUrls, R.drawable.img_ph_benefit_detail)
    }

    private fun loadHtml(html: String) {
        view?.loadHtml("file:///android_asset/", html, "text/html", "utf-8", null)
    }

    private fun onPromotionLoaded(data: PromotionsDataDM?, error: Throwable?) {
        view?.dismissDialogs()
        data?.let {
            // Only the first promotion is displayed; a non-null but empty list shows the empty
            // state instead.
            if (it.promotions.isNotEmpty()) {
                showBenefit(it.promotions[0])
            } else {
                view?.setEmptyStateVisible(true)
            }
        }
        error?.let {
            showError(it)
        }
    }

    private fun showError(it: Throwable) {
        view?.setEmptyStateVisible(true)
        LogUtils2.logException(it)
    }

    private fun showBenefit(benefit: Benefit) {
        showCouponLabel()
        view?.let {
            it.showDescription(benefit.title)
            val html = StringBuilder().apply {
                // Description gets two line breaks after it, while the other parts are joined
                // directly and skipped when null: "A", "B", "C" gives "A<br/><br/>BC".
                benefit.description?.let { str -> append("$str<br/><br/>") }
                benefit.longDescription?.let { str -> append(str) }
                benefit.terms?.let { str -> append(str) }
            }.toString()
            loadHtml(html)

            // Both a null list and an empty list become listOf(""), so showImages always receives
            // at least one entry.
            val images = benefit.benefitImageUrl?.ifEmpty { listOf("") } ?: listOf("")
            showImages(images)
        }
    }

    private fun close() {
        if (fromSheet) {
            isPlayerVisible()
        } else {
            view?.pressBack()
        }
    }

    private fun showCouponLabel() {
        couponCode?.let {
            view?.showCoupon(
                getFormattedString(
                    R.string.lbl_entered_coupon,
                    it
                )
            )
        }
    }

    private fun loadArguments() {
        view?.getNavigationEvents()?.let {
            view?.refreshView()
            fromSheet = it.getBoolean("SHEET")
            // With a wrapper, the coupon code is stored first so that the label is ready before
            // either load callback renders.
            var wrapper = it.getParcelable<DiscountDataWrapper>("EXTRA_BUNDLE_BENEFIT_DATA_WRAPPER")
            if (wrapper != null) {
                wrapper.code?.let { code -> couponCode = code }
                // Any campaign other than "DISCOUNT", including null, goes to showWrapperDetail.
                when (wrapper.campaign) {
                    "DISCOUNT" -> {
                        loadDiscountPromotion(wrapper.id)
                    }
                    else -> {
                        showWrapperDetail(wrapper)
                    }
                }
            } else {
                // The default of "" makes the id non-null, so even a missing key reaches
                // loadBenefitDetail, with an empty id.
                val benefitDetailId =
                    it.getString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", "")

                benefitDetailId?.let { id ->
                    (view as BenefitDetailView).removeToolbarInset()
                    loadBenefitDetail(id)
                }
            }
        }
    }

    override fun onStart() {
        // Loading starts only here, so every onStart reads the arguments again and fetches again.
        loadArguments()
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.icBackArrow -> close()
        }
    }
}
