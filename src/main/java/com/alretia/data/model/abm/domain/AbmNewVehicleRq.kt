/*
 * Request data for a new vehicle: all nine fields are nullable and none has a default, so callers
 * must pass each one, even if only as null.
 */
package com.alretia.data.model.abm.domain

data class AbmNewVehicleRq(
    val picture: String?,
    val brand_id: String?,
    val model_id: String?,
    val model_year: String?,
    val type_id: String?,
    val motor: String?,
    val gnc: Boolean?,
    val license_plate: String?,
    val displacement: Float?
)
