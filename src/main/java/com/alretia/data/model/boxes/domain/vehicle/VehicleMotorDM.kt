/*
 * Holds a motor's name, its id and a separate sapId, all non-null strings.
 */
package com.alretia.data.model.boxes.domain.vehicle

data class VehicleMotorDM(
    val motor: String,
    val motorId: String,
    val sapId: String
)
