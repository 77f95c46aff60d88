/*
 * Pairs an error type with its message for a cancel-turn reply.
 */
package com.alretia.data.model.boxes.entity.cancelturn

data class BoxesCancelTurnErrorEntity(
    val type: String,
    val message: String
)
