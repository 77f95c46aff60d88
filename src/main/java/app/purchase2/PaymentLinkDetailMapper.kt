/*
 * Converts a payment-link payment plus purchase info into the same feedback data type as the
 * regular payment mapper, filling a smaller set of fields and adding business codes.
 */
package app.purchase2

import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import com.alretia.data.model.payment.benefits.domain.RewardDM
import dialogs.PurchasePaymentInfo
import app.model2.FbDiscount
import app.model2.FbProducts
import app.model2.PaymentFeedBackData as PaymentFeedbackData

class PaymentLinkDetailMapper {

    fun mapPaymentLinkDetail(it: PaymentPLDM, info: PurchasePaymentInfo): PaymentFeedbackData {
        val products = mutableListOf<FbProducts>().apply {
            // Products and discounts are read without null checks. A product's amount is its
            // totalPrice.
            it.products.forEach {
                add(FbProducts(it.title, it.totalPrice))
            }
        }
        val discounts = mutableListOf<FbDiscount>().apply {
            it.discounts.forEach {
                add(
                    FbDiscount(
                        it.code,
                        it.benefitId,
                        it.description,
                        it.amount,
                        it.type,
                        it.topDiscount,
                        it.remainingDiscountDescription
                    )
                )
            }
        }
        val rewards = mutableListOf<RewardDM>().apply {
            // Every reward is copied without filtering, and a null list gives an empty one.
            it.rewards?.forEach {
                add(it)
            }
        }

        // paymentId comes from the payment link, not from info, and km notifications are always
        // on. Fields not passed, such as installments and physical rewards, take the data class
        // defaults.
        return PaymentFeedbackData(
            stationName = info.stationName,
            paymentId = it.id,
            universalId = info.universalId,
            flowType = info.flowType,
            stationId = info.fuelStationId,
            place = info.qrPlace,
            subTotal = info.subTotalAmount,
            total = it.totalAmount,
            creationDate = it.creationDatetime,
            products = products,
            reward = rewards,
            discount = discounts,
            isRewardProcessed = it.rewardProcessed,
            hasRedemptions = it.hasRedemptions,
            businessUnitCode = it.businessUnitCode,
            businessCode = it.businessCode,
            isShowKmsNotifications = true
        )
    }
}
