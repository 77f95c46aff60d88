package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so toDM must replace each null with a default.
 */
data class SelfServicePresetEntityRS(
    @c_2("preset_id") val presetId: Int?,
    @c_2("payment_intention_id") val paymentIntentionId: Long?,
    val status: String?,
    val message: String?
)
