/*
 * Holds a payment intention response together with discounts, redemptions, product-match blockers,
 * a minimum amount, a point balance and a consume-reward flag. The mutable lists are returned by
 * reference, so callers can change their contents. The consume-reward flag is the only value with
 * a setter.
 */
package app.paymentintent

import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM

data class PIData(
    private val piRs: PaymentIntentionRsDM,
    private val discounts: List<Any> = listOf(),
    private var redemptions: MutableList<Any> = ArrayList(),
    private var productMatchBlockers: List<Any>? = null,
    private val minAmount : Float = 0f,
    private val totalPointBalance: Int = 0,
    private var isConsumeReward: Boolean = false,
    private val discountsMatch: MutableList<Any?> = ArrayList(),
) {
    fun getDiscounts() = discounts

    fun getDiscountsMatch() = discountsMatch

    fun getMinAmount() = minAmount

    fun getPiRs() = piRs

    fun getProductMatchBlockers() = productMatchBlockers

    fun getRedemptions() = redemptions

    fun isConsumeReward() = isConsumeReward

    fun setConsumeReward(consumeReward: Boolean) {
        this.isConsumeReward = consumeReward
    }
}
