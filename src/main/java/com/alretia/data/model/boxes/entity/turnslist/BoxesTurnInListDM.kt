/*
 * Holds one listed turn with every field nullable; its camelCase names correspond to the
 * snake_case fields of the turn entity.
 */
package com.alretia.data.model.boxes.entity.turnslist

data class BoxesTurnInListDM(
    val address: String?,

    val apies: String?,

    val brand: String?,

    val date: String?,

    val id: String?,

    val licensePlate: String?,

    val model: String?,

    val service: String?,

    val status: String?,

    val time: String?,

    val certificateId: String?
)
