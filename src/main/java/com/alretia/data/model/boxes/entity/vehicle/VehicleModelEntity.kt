/*
 * Gson target pairing a model name with its model_id, both read as strings.
 */
package com.alretia.data.model.boxes.entity.vehicle

import com.google.gson.annotations.SerializedName

data class VehicleModelEntity(
    @SerializedName("model") val model: String,
    @SerializedName("model_id") val modelId: String
)
