package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * This is the recipient nested in TransferDecRsEntity. Each field may be null.
 */
data class TransferToRsEntity(
    val identification: String?,
    val provider: String?,
    @c_2("full_name") val fullName: String?,
    val label: String?
)
