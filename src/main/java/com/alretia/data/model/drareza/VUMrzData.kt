/*
 * Holds the fields read from a document's machine-readable zone, which Gson maps from JSON keys
 * spelled the same as the property names.
 */
package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

/**
 * Every value, including both dates, is kept as a plain String, so any parsing or checking is left
 * to the callers.
 */
data class VUMrzData(
    @SerializedName("number")
    val number: String,
    @SerializedName("mrzType")
    val mrzType: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("nationalityIso")
    val nationalityIso: String,
    @SerializedName("names")
    val names: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("nationality")
    val nationality: String,
    @SerializedName("countryIso")
    val countryIso: String,
    @SerializedName("lastNames")
    val lastNames: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("expirationDate")
    val expirationDate: String
)
