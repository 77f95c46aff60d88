/*
 * Holds one charger connector's state from JSON. Its connector type is nested as an
 * ElectricChargerConnectorTypeEntity. Every field defaults to null when its key is missing.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class ECConnectorStateEntity(
    val id: Long? = null,
    @SerializedName("connector_id")
    val connectorId: Long? = null,
    @SerializedName("electric_charger_connector_type")
    val electricChargerConnectorType: ElectricChargerConnectorTypeEntity? = null,
    val status: String? = null,
    @SerializedName("max_power")
    val maxPower: Double? = null
)
