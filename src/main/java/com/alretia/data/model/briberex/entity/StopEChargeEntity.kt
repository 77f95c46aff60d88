/*
 * Stop-charge response with charger, connector and session ids; success stays false when the JSON
 * omits it.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class StopEChargeEntity(
    @SerializedName("charger_id") val chargerId: String? = null,
    @SerializedName("connector_id") val connectorId: String? = null,
    @SerializedName("session_id") val sessionId: String? = null,
    val success: Boolean = false,
)
