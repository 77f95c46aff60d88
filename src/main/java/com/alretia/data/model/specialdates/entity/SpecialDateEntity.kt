package com.alretia.data.model.specialdates.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both dates stay raw strings, and no format or ordering is checked here.
 */
data class SpecialDateEntity(
    @field:c_2("start_date")
    val startDate: String,
    @field:c_2("end_date")
    val endDate: String,
    @field:c_2("and_images")
    val image: List<String>,
    @field:c_2("and_gradients")
    val gradients: List<GradientEntity>,
)
