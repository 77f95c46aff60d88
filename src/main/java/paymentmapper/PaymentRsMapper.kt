/*
 * Converts a payment response into the domain model. Missing strings become empty, and
 * sub-payments, rewards, discounts and tip go through their own converters.
 */
package paymentmapper

import app.redemption.mapper.RewardMapper
import com.alretia.data.model.payment.PaymentRs
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.data.model.payment.payments.domain.RedemptionDM
import com.alretia.data.model.payment.payments.entity.toDM
import com.alretia.data.model.payment.payments.entity.toDomain

/** A payment as the payments service answers it, turned into the domain's PaymentRsDM. */
class PaymentRsMapper {
    fun toDM(rs: PaymentRs): PaymentRsDM = with(rs) {
        // Null when the response has no redemptions, while an empty list stays empty.
        val redemptionsDM = redemptions?.map { RedemptionDM(it.productCode.orEmpty(), it.productType.orEmpty()) }
        // The has-redemptions flag is derived here rather than read from the response: it is true
        // only for a non-null, non-empty list. Rewards and discounts both pass through
        // toRewardDMList.
        PaymentRsDM(
            paymentId, orderId, paymentStatus.orEmpty(), creationDate.orEmpty(), gateway.orEmpty(),
            gatewayChannel.orEmpty(), operationType.orEmpty(), lastFourDigits.orEmpty(), isRewardProcessed,
            totalPaymentAmount, isShowKmsNotifications, installmentsPlanId, installments, installmentsTotal,
            installmentAmount, accountMoneyMail.orEmpty(), brandCode.orEmpty(), !redemptionsDM.isNullOrEmpty(),
            redemptionsDM, subPayments.orEmpty().map { it.toDM() }, RewardMapper().toRewardDMList(rewards),
            RewardMapper().toRewardDMList(discounts), tip?.toDomain()
        )
    }
}
