/*
 * Maps unlock-charger JSON through Gson, with every field nullable and null when its key is
 * absent.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class UnLockChargerEntity(
    @field:SerializedName("charger_id")
    val chargerId: String? = null,
    @field:SerializedName("connector_id")
    val connectorId: String? = null,
    @field:SerializedName("sessionid")
    val sessionId: String? = null
)
