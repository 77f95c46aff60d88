/*
 * Converts the request data model into MembershipPaymentRq, copying plain fields unchanged and
 * converting products and metadata with their own toEntity functions.
 */
package com.alretia.data.model.payment.membership.request

fun MembershipPaymentRqDM.toEntity(): MembershipPaymentRq {
    // Products keep their list order; an empty list stays empty.
    return MembershipPaymentRq(
        providerId = this.providerId,
        providerExternalGatewayId = this.providerExternalGatewayId,
        saleType = this.saleType,
        verificationCode = this.verificationCode,
        paymentMethodId = this.paymentMethodId,
        installments = this.installments,
        paymentType = this.paymentType,
        products = this.products.map { it.toEntity() },
        metadata = this.metadata.toEntity())
}
