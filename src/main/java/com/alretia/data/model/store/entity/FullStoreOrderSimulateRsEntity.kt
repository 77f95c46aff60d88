/*
 * Gson-mapped response to an order simulation: the priced result with discount, subtotal and total
 * as doubles, plus the order's ids, status code and date strings.
 */
package com.alretia.data.model.store.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.full.entity.FullProductEntity

/**
 * The products use the same FullProductEntity type as the simulate request body.
 */
data class FullStoreOrderSimulateRsEntity(
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("fuel_station_id")
    val fuelStationId: Int,
    @SerializedName("gateway")
    val gateway: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("payment_intention_id")
    val paymentIntentionId: Int,
    @SerializedName("products")
    val products: List<FullProductEntity>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("subtotal")
    val subtotal: Double,
    @SerializedName("total")
    val total: Double,
    @SerializedName("update_date")
    val updateDate: String,
    @SerializedName("visible_id")
    val visibleId: Boolean?
)
