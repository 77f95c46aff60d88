/*
 * Holds the transfer recipient read from JSON; full_name maps to fullName, and the other keys
 * match their property names.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

data class TransferToRsEntity(
    val identification: String?,
    val provider: String?,
    @SerializedName("full_name") val fullName: String?,
    val label: String?
)
