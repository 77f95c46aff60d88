/*
 * Request model naming a payment method and type, with optional installment and CVV details.
 */
package com.alretia.data.model.payment.payments.domain

data class PaymentMethodRqDM(
    val paymentMethodId: Int,
    val paymentType: String,
    val installmentsPlanId: Int? = null,
    val installments: Int? = null,
    val cvv: String? = null
)
