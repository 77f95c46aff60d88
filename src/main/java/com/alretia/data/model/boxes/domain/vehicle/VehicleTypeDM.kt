/*
 * Pairs a vehicle type's name with its string id; neither can be null.
 */
package com.alretia.data.model.boxes.domain.vehicle

data class VehicleTypeDM(
    val type: String,
    val typeId: String
)
