/*
 * Holds one charge history record with every field required to be non-null.
 */
package com.alretia.data.model.cargingstation

data class ChargeHistoryDM(
    val id: String,
    val finishedAt: String,
    val energyConsumed: Float,
    val duration: Long,
    val addressStation: String,
)
