package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so any may be absent.
 */
data class UnLockChargerEntity(
    @field:c_2("charger_id")
    val chargerId: String? = null,
    @field:c_2("connector_id")
    val connectorId: String? = null,
    @field:c_2("sessionid")
    val sessionId: String? = null
)
