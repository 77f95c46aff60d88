/*
 * Holds an integer error and a message; either one may be null.
 */
package com.alretia.data.model.boxes.domain.vehicle

data class BoxesGenericResponseDM(
    val error: Int?,
    val message: String?
)
