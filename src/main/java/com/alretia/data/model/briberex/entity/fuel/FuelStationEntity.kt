package com.alretia.data.model.briberex.entity.fuel

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three parts default to null, so any combination may be missing.
 */
data class FuelStationEntity(

    @field:c_2("fuel_station")
    val fuelStation: FuelStationDetailEntity? = null,
    val qr: QrDetailEntity? = null,
    @field:c_2("future_station_qr")
    val brasaVexQr: BrasaVexQrEntity? = null
)
