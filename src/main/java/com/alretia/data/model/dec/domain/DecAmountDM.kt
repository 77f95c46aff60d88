package com.alretia.data.model.dec.domain

/**
 * Data model that represents the response with the account balance amount info of the dec
 */

data class DecAmountDM(
    val id: String,
    val currency: String,
    val availableAmount: Double,
    val freezeAmount: Double,
    val createdAt: String,
    val updatedAt: String,
    val transferAllowed: Boolean,
    val transferState: String,
)
