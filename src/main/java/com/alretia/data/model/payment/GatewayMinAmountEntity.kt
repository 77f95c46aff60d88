/*
 * Holds a minimum amount, read from the count field of a nested data object.
 */
package com.alretia.data.model.payment

data class GatewayMinAmountEntity(
    val data: MinAmountEntity
) {
    data class MinAmountEntity(
        val count: Float
    )
}
