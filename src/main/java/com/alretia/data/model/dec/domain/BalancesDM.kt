/*
 * Holds one balance, with available and frozen amounts kept apart and timestamps kept as strings.
 */
package com.alretia.data.model.dec.domain

data class BalancesDM(
    val id: String,
    val currency: String,
    val availableAmount: Double,
    val freezeAmount: Double,
    val createdAt: String,
    val updatedAat: String,
)
