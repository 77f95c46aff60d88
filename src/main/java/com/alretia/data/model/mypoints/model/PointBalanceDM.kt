/*
 * Point balance with the same three fields as PointBalanceEntity, but without serialization
 * annotations.
 */
package com.alretia.data.model.mypoints.model

data class PointBalanceDM(
    val pointType: String,
    val pointTypeName: String,
    val points: Int
) {

    /**
     * Constant type codes; the last two differ from the first only by a numeric suffix.
     */
    companion object {
        const val YPF_COIN_AVAILABLE = "YPFCOIN"
        const val YPF_COIN_TOTAL = "YPFCOIN2"
        const val YPF_COIN_BENEFIT = "YPFCOIN3"
    }
}
