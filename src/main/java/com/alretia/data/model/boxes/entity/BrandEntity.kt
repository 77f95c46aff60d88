/*
 * Gson fills a brand's id and nullable name from the brand_id and brand_name JSON keys.
 */
package com.alretia.data.model.boxes.entity

import com.google.gson.annotations.SerializedName

data class BrandEntity(
    @field:SerializedName("brand_id") val brandId: Int,
    @field:SerializedName("brand_name") val brandName: String?,
)
