/*
 * Carries one order as Gson reads it: amounts as Double, status as a raw Int, dates as unparsed
 * strings, and products as nested FullProductEntity items.
 */
package com.alretia.data.model.full.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class FullOrderEntity(
    val id: Long,
    @JsonKey("visible_id")
    val visibleId: String,
    @JsonKey("fuel_station_id")
    val fuelStationId: String,
    @JsonKey("payment_intention_id")
    val paymentIntentionId: String,
    val subtotal: Double,
    val total: Double,
    val discount: Double,
    val gateway: String,
    val products: List<FullProductEntity>,
    val status: Int,
    @JsonKey("creation_date")
    val creationDate: String,
    @JsonKey("update_date")
    val updateDate: String
)
