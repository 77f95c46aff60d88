/*
 * Converts a payment response plus purchase info into the feedback data shown after a payment.
 * Products come from the purchase info; discounts, rewards and totals come from the response.
 * Physical voucher rewards are picked out of the reward list. A mixed-channel payment sets either
 * a partial-payment disclaimer flag or a built sub-payment list, and an optional coupon becomes a
 * promo banner. The sub-payment list is built only when the card brand list is passed in.
 */
package app.purchase2

import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.jpm.utils.DateUtils
import dialogs.PurchasePaymentInfo
import app.model2.FbDiscount
import app.model2.FbProducts
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.model2.PhysicalRewardsItem
import java.util.Locale
import app.redirect.PromoBannerData
import app.android.resources.ResourceAccess

class PaymentDetailMapper(private val appResources: ResourceAccess) {

    fun mapPaymentDetail(
        it: PaymentRsDM,
        info: PurchasePaymentInfo,
        subPaymentItems: List<com.alretia.data.model.cardbrands.domain.CardBrandDM>? = null,
        couponPelrinex: CouponPelrinexDM? = null
    ): PaymentFeedbackData {
        // apply gives a receiver, not an implicit it, so in these blocks it is the payment
        // response, except inside forEach, where it is the current element. A null product list
        // gives an empty list.
        val products = mutableListOf<FbProducts>().apply {
            info.products?.forEach {
                add(FbProducts(it.title, it.amount.toFloat()))
            }
        }
        val discounts = mutableListOf<FbDiscount>().apply {
            // Null discounts give an empty list. Each field is copied one to one.
            it.discounts?.forEach {
                add(
                    FbDiscount(
                        it.code,
                        it.benefitId,
                        it.description,
                        it.amount,
                        it.type,
                        it.isTopDiscount,
                        it.remainingDiscountDesc
                    )
                )
            }
        }
        val rewards = mutableListOf<PhysicalRewardsItem>().apply {
            it.rewards?.forEach { reward ->
                if (it.rewardProcessed && reward.amount == 0.0 && reward.type == "physical") {
                    add(
                        PhysicalRewardsItem(
                            info.stationName,
                            reward.shortTitle,
                            reward.comarchTransactionId,
                            info.fuelPump,
                            DateUtils.currentShortDateTime().uppercase(Locale.ROOT)
                        )
                    )
                }
            }
        }

        val isSollaRen: Boolean = it.gatewayChannel == "MIXED"
        // A mixed payment with exactly one sub-payment is flagged as partial and gets no
        // sub-payment list. This flag is what reaches isSollaRen.
        val isPartialSollaRen = isSollaRen && it.subPayments.size == 1
        // For example, MIXED with three sub-payments and a brand list gives a built list and no
        // disclaimer. MIXED with one sub-payment gives the disclaimer and a null list. Any other
        // channel gives neither.
        val fbSubPaymentItems: List<Any>? = if (isSollaRen && it.subPayments.size > 1 && subPaymentItems != null) {
            SubPaymentListBuilder(it.subPayments, subPaymentItems, appResources).buildPaymentItems()
        } else {
            null
        }

        // With no coupon the banner data stays null.
        val promoBannerData: PromoBannerData? = couponPelrinex?.let{
            PromoBannerData(
                isVisible = it.wonChance,
                hash = it.hash,
                params = it.infoBannerFB
            )
        }
        // reward carries the unfiltered rewards, while physicalRewards and isHasVoucher use only
        // the filtered physical ones. rewardId is "NO" when redemptions are null or empty.
        // subPaymentList keeps only the Transaction items from the builder's output.
        return PaymentFeedbackData(
            stationName = info.stationName,
            paymentId = info.pIId,
            universalId = info.universalId,
            flowType = info.flowType,
            stationId = info.fuelStationId,
            place = info.qrPlace,
            subTotal = info.subTotalAmount,
            total = it.totalPaymentAmount.toFloat(),
            creationDate = it.creationDate,
            products = products,
            discount = discounts,
            reward = it.rewards ?: emptyList(),
            isRewardProcessed = it.rewardProcessed,
            isHasVoucher = rewards.isNotEmpty(),
            installmentsPlanId = it.installmentsPlanId,
            installments = it.installments,
            installmentAmount = it.installmentAmount,
            installmentsTotal = it.installmentsTotal,
            physicalRewards = rewards,
            hasRedemptions = it.hasRedemptions,
            rewardId = it.redemptions?.firstOrNull()?.productCode ?: "NO",
            isShowKmsNotifications = it.showKmsNotifications,
            showSollaRenDisclaimer = isPartialSollaRen,
            subPaymentList = fbSubPaymentItems?.filterIsInstance<app.model2.Transaction>(),
            tip = it.tip,
            gatewayChannel = it.gatewayChannel,
            pelrinexGraphActions = promoBannerData
        )
    }
}
