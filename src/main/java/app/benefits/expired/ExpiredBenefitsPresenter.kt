/*
 * Shows the expired benefits passed in through the screen's navigation arguments and opens a
 * detail screen when one is tapped. onStart maps the "EXPIRED_DISCOUNTS" parcelable into
 * expiredBenefits and hands that list to the view, and onDiscountClick later reads it by position,
 * so taps depend on onStart having filled it. The benefit's campaign decides the route: four
 * campaign kinds open a gift-card style detail with a wrapper argument, and any other kind sends
 * an event and goes through the helper.
 */
package app.benefits.expired

import app.arguments.ArgumentsBuilder
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.presentation.mapper.AppBenefitMapper
import app.store.discount.DiscountDataWrapper
import com.alretia.data.model.appbenefits.domain.Campaign
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import benefits.ExpiredBenefitsContract
import discount.Discount
import discount.DiscountWrapper
import javax.inject.Inject

class ExpiredBenefitsPresenter @Inject constructor() : BasePresenter<ListView>(), ExpiredBenefitsContract {

    private val ui by lazy { AppBenefitMapper(navigator) }
    /**
     * onDiscountClick indexes into this list by position, so it must keep the same order as the
     * list handed to showItems.
     */
    private val expiredBenefits = mutableListOf<Discount>()

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.ivBack -> onBackPressed()
            else -> {}
        }
    }

    override fun onDiscountClick(benefitPosition: Int) {
        // A position outside the list throws, for example when onStart found no argument and the
        // list is still empty.
        openBenefitDetail(expiredBenefits[benefitPosition])
    }

    override fun onAddCodeClicked() {
        TODO("Not yet implemented")
    }

    override fun onStart() {
        view?.navigationEvents?.getParcelable<DiscountWrapper>("EXPIRED_DISCOUNTS")?.apply {
            // Clearing first means a repeated onStart replaces the items instead of appending
            // duplicates.
            expiredBenefits.clear()
            expiredBenefits.addAll(ui.fromParcelables(discounts))
            // An empty mapped list keeps the loading state on, and a missing argument sets it
            // through the elvis branch.
            view?.setLoading(expiredBenefits.isEmpty())
            view?.showItems(this@ExpiredBenefitsPresenter, expiredBenefits)
        } ?: view?.setLoading(true)
    }

    private fun openBenefitDetail(benefit: Discount) {
        when (benefit.campaign) {
            Campaign.DISCOUNT, Campaign.GIFTCARD, Campaign.REFERRAL, Campaign.COUPON -> {
                val wrapper = DiscountDataWrapper(benefit.id, benefit.campaign.name)
                // wrapper.code is set only when the benefit has a code.
                benefit.code?.also { wrapper.code = it }
                openScreen(
                    R.id.action_expiredCoupons_to_appBenefitGiftCardDetail,
                    ArgumentsBuilder().putParcelable("EXTRA_BUNDLE_BENEFIT_DATA_WRAPPER", wrapper),
                )
            }
            else -> {
                sendEvent("filtered_benefits_detail")
                helper?.openBenefitDetail(null, benefit.id)
            }
        }
    }

    private fun onBackPressed() {
        isPlayerVisible()
    }
}
