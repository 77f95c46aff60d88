package paymentlink

import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM

/**
 * Only plRq is required; lists start empty, blockers null, and minAmount zero.
 */
data class PaymentLinkData(
        val plRq: PaymentLinkDM,
        val redemptions: List<Any> = mutableListOf(),
        val productMatchBlockers: List<Any>? = null,
        val minAmount: Float = 0f,
        val discountsMatch: List<Any> = mutableListOf()
)
