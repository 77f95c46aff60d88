/*
 * Response describing a payment intention: its amounts, station, internal status and whether it is
 * active, plus optional discount details, discounts and products.
 */
package com.alretia.data.model.payment.pi.entity

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields, including the discount and product lists, may be null when the JSON omits them.
 */
data class PaymentIntentionRsEntity(
    val id: Long,
    @SerializedName("sale_type") val saleType: String?,
    @SerializedName("universal_id") val universalId: String?,
    val amount: Float,
    @SerializedName("sub_total") val subTotal: Float,
    @SerializedName("fuel_station_id") val fuelStationId: Int,
    @SerializedName("payment_intention_internal_status") val piInternalStatus: Int,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("discount_detail") val discountDetail: PiDiscountDetailEntity? = null,
    val discounts: List<PiDiscountEntity>? = null,
    val products: List<PiProductEntity>? = null,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("payment_id") val paymentId: Long?,
)
