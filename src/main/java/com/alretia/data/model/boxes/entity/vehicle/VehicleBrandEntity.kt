/*
 * Gson target mapping the JSON keys brand_id and brand_name onto brand properties.
 */
package com.alretia.data.model.boxes.entity.vehicle

import com.google.gson.annotations.SerializedName

data class VehicleBrandEntity(
    @SerializedName("brand_id") val brandId: String,
    @SerializedName("brand_name") val brandName: String
)
