/*
 * Gson maps the JSON keys gateway_channel and tip_amount onto these two fields.
 */
package com.alretia.data.model.payment.tips

import com.google.gson.annotations.SerializedName

data class TipInfoEntity(
    @SerializedName("gateway_channel")
    val gatewayChannel: String,
    @SerializedName("tip_amount")
    val tipAmount: Float
)
