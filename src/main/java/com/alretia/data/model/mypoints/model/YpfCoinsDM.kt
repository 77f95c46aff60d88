/*
 * Holds the same two fields as YpfCoins and implements Serializable so instances can go through
 * Java serialization.
 */
package com.alretia.data.model.mypoints.model

import java.io.Serializable

data class YpfCoinsDM(
    val discountRate: Float,
    val description: String
) : Serializable
