/*
 * Gson target for a displacement entry: a Float size plus displacement_id and sap_id strings.
 */
package com.alretia.data.model.boxes.entity.vehicle

import com.google.gson.annotations.SerializedName

data class VehicleDisplacementEntity(
    @SerializedName("displacement") val displacement: Float,
    @SerializedName("displacement_id") val displacementId: String,
    @SerializedName("sap_id") val sapId: String
)
