package com.alretia.data.model.boxes.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * brandName is nullable, so callers must handle a missing name.
 */
data class BrandEntity(
    @field:c_2("brand_id") val brandId: Int,
    @field:c_2("brand_name") val brandName: String?,
)
