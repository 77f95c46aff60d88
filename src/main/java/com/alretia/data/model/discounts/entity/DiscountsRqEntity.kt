/*
 * Builds the request body for a discount call, bundling the transaction, sale context, products
 * and any discounts already known; Gson serializes it, renaming annotated fields to snake_case
 * keys. Callers either pass every field to the primary constructor or use the secondary one, which
 * leaves out simulate and accepts a nullable gateway.
 */
package com.alretia.data.model.discounts.entity

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The paymentIntentionId property is sent under the key transaction_id rather than a matching
 * name. A call that leaves out simulate resolves to the secondary constructor.
 */
data class DiscountsRqEntity(
    @SerializedName("transaction_id")
    val paymentIntentionId: String,
    @SerializedName("flow_type")
    val flowType: String,
    @SerializedName("fuel_station_id")
    val fuelStationId: Int? = null,
    @SerializedName("sales_type")
    val salesType: String,
    val simulate: Boolean,
    val cumulative: Boolean,
    val gateway: String,
    val products: ArrayList<DiscProductRqEntity>,
    @SerializedName("discount_detail")
    val discountDetail: DiscountDetailEntity? = null,
    val discounts: ArrayList<DiscountEntity>,
    @SerializedName("business_code")
    val businessCode: String?,
    @SerializedName("business_unit_code")
    val businessUnitCode: String?,
) {
    // Always a simulation; a missing gateway falls back to "CARD".
    constructor(
        paymentIntentionId: String,
        flowType: String,
        fuelStationId: Int?,
        salesType: String,
        cumulative: Boolean,
        products: ArrayList<DiscProductRqEntity>,
        discountDetail: DiscountDetailEntity? = null,
        discounts: ArrayList<DiscountEntity> = arrayListOf(),
        businessCode: String?,
        businessUnitCode: String?,
        gateway: String?,
    ) : this(
        paymentIntentionId = paymentIntentionId,
        flowType = flowType,
        fuelStationId = fuelStationId,
        salesType = salesType,
        simulate = true,
        cumulative = cumulative,
        gateway = gateway ?: "CARD",
        products = products,
        discountDetail = discountDetail,
        discounts = discounts,
        businessCode = businessCode,
        businessUnitCode = businessUnitCode,
    )
}
