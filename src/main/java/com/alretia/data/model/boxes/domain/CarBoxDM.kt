/*
 * Holds a car's license plate, brand, model and year, all nullable.
 */
package com.alretia.data.model.boxes.domain

data class CarBoxDM(
        val licensePLate: String?,
        val brand: String?,
        val model: String?,
        val year: String?
)
