/*
 * Pairs a displacement stored as a Float with its string id; the value comes before the id.
 */
package com.alretia.data.model.boxes.domain.vehicle

data class VehicleDisplacementDM(
    val displacement: Float,
    val displacementId: String
)
