/*
 * Holds one listed turn with every field nullable, using snake_case names where the turn model
 * uses camelCase.
 */
package com.alretia.data.model.boxes.entity.turnslist

data class BoxesTurnInListEntity(
    val address: String?,
    val apies: String?,
    val brand: String?,
    val date: String?,
    val id: String?,
    val license_plate: String?,
    val model: String?,
    val service: String?,
    val status: String?,
    val time: String?,
    val certificate_id: String?,
)
