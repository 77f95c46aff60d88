/*
 * Charger group power, count and type; any field may be absent as null.
 */
package com.alretia.data.model.briberex.entity

data class ElectricChargersEntity(
    val power: String?,
    val quantity: Int?,
    val type: String?
)
