/*
 * Nullable error code and message, read from JSON keys named like the properties.
 */
package com.alretia.data.model.boxes.entity.vehicle

data class BoxesGenericResponseEntity(
    val error: Int?,
    val message: String?,
)
