/*
 * Gson-mapped special date range with images and gradients; JSON keys are snake_case, and the
 * gradient list is typed as the sealed base.
 */
package com.alretia.data.model.specialdates.entity

import com.google.gson.annotations.SerializedName

data class SpecialDateEntity(
    @field:SerializedName("start_date")
    val startDate: String,
    @field:SerializedName("end_date")
    val endDate: String,
    @field:SerializedName("and_images")
    val image: List<String>,
    @field:SerializedName("and_gradients")
    val gradients: List<GradientEntity>,
)
