/*
 * Gson model of a spoofing check result, with JSON keys matching the property names.
 */
package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

/**
 * Confidence and threshold are doubles, while status and result are integer codes.
 */
data class VUSpoofingResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("confidence")
    val confidence: Double,
    @SerializedName("threshold")
    val threshold: Double,
    @SerializedName("status")
    val status: Int,
    @SerializedName("result")
    val result: Int
)
