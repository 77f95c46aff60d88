/*
 * Copies a domain payment request field for field into the request entity, rebuilding each payment
 * method and each redemption as its entity type.
 */
package mapper

import com.alretia.data.model.payment.benefits.entity.RedemptionRqEntity
import com.alretia.data.model.payment.payments.domain.PaymentRqDM
import com.alretia.data.model.payment.payments.entity.PaymentMethodRqEntity
import com.alretia.data.model.payment.payments.entity.PaymentRqEntity

/** Turns a payment request of the domain into the body the payments service posts. */
class PaymentRqDMMapper {
    fun map(request: PaymentRqDM): PaymentRqEntity = with(request) {
        // Redemptions stay null when the request has none, instead of becoming an empty list.
        PaymentRqEntity(
            piId,
            paymentType,
            fingerprintSessionId,
            paymentMethods.map { PaymentMethodRqEntity(it.paymentMethodId, it.paymentType, it.installmentsPlanId, it.installments, it.cvv) },
            redemptions?.map { RedemptionRqEntity(it.quantity, it.pricePlan, it.productCode) }
        )
    }
}
