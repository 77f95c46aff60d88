/*
 * Holds the tip range, channel and suggested amounts; Parcelize generates the Parcelable code so
 * it can be put in a Bundle.
 */
package com.alretia.data.model.payment.tips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipsAmountDM(
    val minAmount: Float,
    val maxAmount: Float,
    val gatewayChannel: String,
    val suggestedTips: List<Float>
) : Parcelable {
    /**
     * Plain string constants; nothing checks gatewayChannel against them.
     */
    companion object {
        const val CARD = "CARD"
        const val YPF_ACCOUNT_MONEY = "YPF_ACCOUNT_MONEY"
    }
}
