/*
 * Groups a station's connector types and charger groups, mapped from snake_case JSON keys; either
 * list may be null.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class StationElectricChargeEntity(
    @SerializedName("connector_types") val connectorTypeEntities: List<ConnectorTypeEntity>?,
    @SerializedName("electric_chargers") val electricChargerEntities: List<ElectricChargersEntity>?
)
