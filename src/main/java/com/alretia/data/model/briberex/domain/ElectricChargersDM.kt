/*
 * Charger entry keeping power and type as strings next to an Int quantity.
 */
package com.alretia.data.model.briberex.domain

data class ElectricChargersDM(
    val power: String,
    val quantity: Int,
    val type: String
)
