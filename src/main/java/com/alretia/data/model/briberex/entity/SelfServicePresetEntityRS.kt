/*
 * Gson reads the response into this class; every field is nullable because any JSON key may be
 * absent.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class SelfServicePresetEntityRS(
    @SerializedName("preset_id") val presetId: Int?,
    @SerializedName("payment_intention_id") val paymentIntentionId: Long?,
    val status: String?,
    val message: String?
)
