/*
 * Bundles an order simulation, a payment intention, balances and redemptions, plus an optional
 * card snapshot and an optional discount list that both default to null.
 */
package com.alretia.jpm.domain.full

import com.alretia.data.model.mypoints.model.BalancesDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.store.domain.FullStoreOrderSimulateRsDM
import com.alretia.jpm.utils.WalletSnapshot
import com.alretia.data.model.payment.benefits.Redemption as RedemptionWrapper
import com.alretia.data.model.discounts.domain.DiscountsDM

data class FullStoreOrderWrapper(
    val fsOrderSimulateRsDM: FullStoreOrderSimulateRsDM,
    val paymentIntentionRsDM: PaymentIntentionRsDM,
    val balancesDM: BalancesDM,
    val redemptions: ArrayList<RedemptionWrapper>,
    val cardInfoWrapper: WalletSnapshot? = null,
    val discountsDMS: List<DiscountsDM>? = null
) {
    /**
     * Copies every field of an existing wrapper but sets cardInfoWrapper, like
     * copy(cardInfoWrapper = ...); the redemptions ArrayList is the same instance, so changes to
     * it show in both wrappers.
     */
    constructor(orderWrapper: FullStoreOrderWrapper, cardInfoWrapper: WalletSnapshot) : this(
        fsOrderSimulateRsDM = orderWrapper.fsOrderSimulateRsDM,
        paymentIntentionRsDM = orderWrapper.paymentIntentionRsDM,
        balancesDM = orderWrapper.balancesDM,
        redemptions = orderWrapper.redemptions,
        cardInfoWrapper = cardInfoWrapper,
        discountsDMS = orderWrapper.discountsDMS
    )
}
