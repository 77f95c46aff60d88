package paymentlink

/**
 * A null discountsResponse is a separate state from an empty list.
 */
data class PaymentLinkWrapper(
    val discountsResponse: List<Any>?,
    val enableDecCommerce: Boolean,
    val parametersResponse: PaymentLinkData,

)
