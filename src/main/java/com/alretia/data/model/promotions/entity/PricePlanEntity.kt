/*
 * Gson target for one price plan in JSON, mapping snake_case keys to properties.
 */
package com.alretia.data.model.promotions.entity

import com.google.gson.annotations.SerializedName

/**
 * Has the same three fields as PricePlanDM, but is not Serializable.
 */
data class PricePlanEntity(
    @SerializedName("price_plan_code")
    val pricePlanCode: String,
    @SerializedName("price_plan_channel")
    val pricePlanChannel: String,
    @SerializedName("price_plan_partner")
    val pricePlanPartner: String
)
