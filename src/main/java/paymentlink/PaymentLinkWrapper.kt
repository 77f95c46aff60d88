/*
 * Carries an optional discounts list, a flag and the payment link parameters.
 */
package paymentlink

import com.alretia.data.model.discounts.domain.DiscountsDM

data class PaymentLinkWrapper(
    val discountsResponse: List<DiscountsDM>?,
    val enableDecCommerce: Boolean,
    val parametersResponse: PaymentLinkData,

)
