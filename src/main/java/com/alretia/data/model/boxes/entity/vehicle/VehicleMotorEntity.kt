/*
 * Gson target holding a motor name with its motor_id and sap_id, all strings.
 */
package com.alretia.data.model.boxes.entity.vehicle

import com.google.gson.annotations.SerializedName

data class VehicleMotorEntity(
    @SerializedName("motor") val motor: String,
    @SerializedName("motor_id") val motorId: String,
    @SerializedName("sap_id") val sapId: String
)
