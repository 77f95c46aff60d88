/*
 * Pairs a vehicle model's name with its string id; neither can be null.
 */
package com.alretia.data.model.boxes.domain.vehicle

data class VehicleModelDM(
    val model: String,
    val modelId: String
)
