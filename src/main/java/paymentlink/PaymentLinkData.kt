/*
 * Holds a payment link request with its redemptions, blockers, minimum amount and matched
 * discounts.
 */
package paymentlink

import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.data.model.orders.paymentlink.model.ProductsPLDM
import com.alretia.data.model.redemption.domain.RedemptionDM

/**
 * Each defaulted list is built fresh per instance, so instances never share one; blockers default
 * to null and the minimum to zero.
 */
data class PaymentLinkData(
        val plRq: PaymentLinkDM,
        val redemptions: List<RedemptionDM> = mutableListOf(),
        val productMatchBlockers: List<ProductsPLDM>? = null,
        val minAmount: Float = 0f,
        val discountsMatch: MutableList<DiscountsDM> = mutableListOf()
)
