package com.alretia.data.model.bankentity.entity

import com.google.gson.annotations.SerializedName

/** A card issuer (bank) as the parameters service lists it. */
data class DataBankEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("start_color") val startColor: String?,
    @SerializedName("end_color") val endColor: String?,
    @SerializedName("image") val image: String?
)
