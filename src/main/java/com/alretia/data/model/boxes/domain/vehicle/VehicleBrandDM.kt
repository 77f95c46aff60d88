/*
 * Pairs a vehicle brand's string id with its name; neither can be null.
 */
package com.alretia.data.model.boxes.domain.vehicle

data class VehicleBrandDM(
    val brandId: String,
    val brandName: String
)
