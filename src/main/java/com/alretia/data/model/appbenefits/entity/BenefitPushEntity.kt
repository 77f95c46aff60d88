/*
 * Pairs a push title and description, read by Gson from the push_title and push_description JSON
 * keys.
 */
package com.alretia.data.model.appbenefits.entity

import com.google.gson.annotations.SerializedName

data class BenefitPushEntity(
    @SerializedName(value = "push_title") val pushTitle: String,
    @SerializedName(value = "push_description") val pushDescription: String,
)
