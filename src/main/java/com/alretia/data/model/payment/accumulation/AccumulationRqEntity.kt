/*
 * Nullable request body for an accumulation; Gson writes three fields under snake_case JSON keys.
 */
package com.alretia.data.model.payment.accumulation

import com.google.gson.annotations.SerializedName

data class AccumulationRqEntity (
		val id: Long?,
		@SerializedName("fuel_station_id") val fuelStationId: Long?,
		@SerializedName("point_of_sale") val pointOfSale: Long?,
		@SerializedName("sale_type") val saleType: String?
)
