/*
 * Wraps the allowed gateway channel names; the list is null when absent.
 */
package com.alretia.data.model.payment.pi.entity

import com.google.gson.annotations.SerializedName

data class AllowedGatewayEntity(
    @SerializedName("allowed_gateway_channels") val allowedGatewayChannels: List<String>? = null,
)
