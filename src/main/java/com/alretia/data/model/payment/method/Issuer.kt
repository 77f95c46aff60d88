package com.alretia.data.model.payment.method

import com.google.gson.annotations.SerializedName

/** The bank that issued a card. */
data class Issuer(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
