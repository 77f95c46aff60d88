/*
 * Holds an error code, type and message, all strings defaulting to empty, so it can be built with
 * no arguments.
 */
package com.alretia.data.model.boxes.domain.cancelturn

data class BoxesCancelTurnDM(
    val errorCode: String = "",
    val errorType: String = "",
    val errorMessage: String = ""
)
