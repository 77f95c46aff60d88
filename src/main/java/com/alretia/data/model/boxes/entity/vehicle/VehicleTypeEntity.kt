/*
 * Vehicle type name and type_id; the unannotated type property reads the JSON key "type".
 */
package com.alretia.data.model.boxes.entity.vehicle

import com.google.gson.annotations.SerializedName

data class VehicleTypeEntity(
    val type: String,
    @SerializedName("type_id") val typeId: String
)
