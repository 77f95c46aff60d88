/*
 * Groups a station's details with two QR payloads, each null when absent from the JSON.
 */
package com.alretia.data.model.briberex.entity.fuel

import com.google.gson.annotations.SerializedName

data class FuelStationEntity(

    @field:SerializedName("fuel_station")
    val fuelStation: FuelStationDetailEntity? = null,
    val qr: QrDetailEntity? = null,
    @field:SerializedName("future_station_qr")
    val brasaVexQr: BrasaVexQrEntity? = null
)
