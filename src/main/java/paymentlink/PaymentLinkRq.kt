/*
 * Pairs payment link data with discount data and a flag that enables discounts.
 */
package paymentlink

data class PaymentLinkRq (
     val plData : PaymentLinkData,
     val enableDiscount : Boolean,
     val discountsData : DiscountsData
)
