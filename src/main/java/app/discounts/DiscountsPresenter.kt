/*
 * Loads app benefits through the use case when the screen starts, maps them into display items and
 * shows them, then routes taps on items, the add-code button and the footer link to other screens.
 * fetchAppBenefits calls back into onDiscountsLoaded, which dismisses dialogs, shows a non-null
 * list and logs a non-null error, so one callback can do both. showDiscounts stores the mapped
 * items in discounts, and onDiscountClick indexes that same list, so a click position refers to
 * the list last shown.
 */
package app.discounts

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.presentation.mapper.AppBenefitMapper
import app.store.discount.DiscountDataWrapper
import mitazo.MitaZoUseCase
import com.alretia.data.model.appbenefits.domain.Campaign
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import discount.Discount
import discount.DiscountBase
import discount.DiscountWrapper
import javax.inject.Inject
import com.alretia.data.model.appbenefits.domain.AppBenefitDM
import benefits.ExpiredBenefitsContract

class DiscountsPresenter @Inject constructor(
        private val useCase: MitaZoUseCase
) : BasePresenter<DetailView>(), ExpiredBenefitsContract {

    /**
     * Holds the items last passed to showItems and stays empty until the first load delivers a
     * list, so a click position must fall within the list last shown.
     */
    private var discounts: List<DiscountBase> = emptyList()

    /**
     * Lazy, so the navigator and the redeem-coupon preference are read on first use rather than
     * during construction.
     */
    private val discountMapper by lazy {
        AppBenefitMapper(navigator, hasPreference(FeatureFlag.IS_REDEEM_DISCOUNT_COUPON_ACTIVE))
    }

    init {
        setDomainBase(useCase)
    }

    private fun onDiscountsLoaded(list: List<AppBenefitDM>?, e: Throwable?) {
        view?.dismissDialogs()

        list?.let(this::showDiscounts)

        e?.let(LogUtils2::logException)
    }

    private fun openExpiredDiscounts() {
        sendEvent("show_expired_discounts_tapped")

        // Expired items come from the same mapper, so they reflect whatever list was last passed
        // to setBenefits.
        val discountList = discountMapper.getBenefits(isExpired = true)
        val parcelableList = discountMapper.toParcelables(discountList)

        openScreen(
                target = R.id.action_myDiscounts_to_expiredCoupons,
                args = ArgumentsBuilder().putParcelable(
                        "EXPIRED_DISCOUNTS", DiscountWrapper(parcelableList)))
    }

    private fun showDiscounts(list: List<AppBenefitDM>) {
        // setBenefits returns the mapper, and the result of its default getBenefits call is the
        // list kept for later clicks.
        discounts = discountMapper.setBenefits(list).getBenefits()

        view?.let { currentView ->
            currentView.showDetail(this)
            currentView.showItems(discounts)
        }
    }

    override fun onDiscountClick(position: Int) {
        val item = discounts[position]
        // Only Discount items react to a tap; any other DiscountBase entry is ignored.
        if (item is Discount) {
            when (item.campaign) {
                Campaign.GIFTCARD,
                Campaign.DISCOUNT,
                Campaign.COUPON,
                Campaign.REFERRAL,
                Campaign.OTHER_CAMPAIGN -> {
                    val dataWrapper = DiscountDataWrapper(
                            code = item.code, id = item.id, campaign = item.campaign.name)

                    openScreen(
                            target = R.id.action_myDiscounts_to_appBenefitGiftCardDetail,
                            args = ArgumentsBuilder().putParcelable(
                                    "EXTRA_BUNDLE_BENEFIT_DATA_WRAPPER", dataWrapper))
                }
                else -> {
                    // Any campaign outside the five above logs an event and opens the detail by id
                    // alone, through helper when it is present.
                    sendEvent("filtered_benefits_detail")
                    helper?.openBenefitDetail(null, item.id)
                }
            }
        }
    }

    override fun onAddCodeClicked() {
        sendEvent("add_discount_code_tapped")
        openScreen(R.id.action_myDiscounts_to_addCouponCodeSheet)
    }

    override fun onStart() {
        view?.refreshView()
        // The cast reads the callback's list as AppBenefitDM items; a null list stays null and is
        // skipped in onDiscountsLoaded.
        useCase.fetchAppBenefits { list, e -> onDiscountsLoaded(list as List<AppBenefitDM>?, e) }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.ibBack -> view?.finishScreen()
            // Other view ids are ignored.
            R.id.tvFooterLink -> openExpiredDiscounts()
        }
    }
}
