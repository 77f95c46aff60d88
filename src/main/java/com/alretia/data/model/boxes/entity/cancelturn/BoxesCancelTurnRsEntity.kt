/*
 * Cancel-turn reply holding a result code plus a mutable list of error entries.
 */
package com.alretia.data.model.boxes.entity.cancelturn

data class BoxesCancelTurnRsEntity(
    val code: String,
    var returns: ArrayList<BoxesCancelTurnErrorEntity>
)
