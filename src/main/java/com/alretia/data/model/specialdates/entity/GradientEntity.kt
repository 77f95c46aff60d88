/*
 * Sealed base for gradients, so toDM's when needs no else branch.
 */
package com.alretia.data.model.specialdates.entity

sealed class GradientEntity(
    var colors: List<String>,
    var type: String,
)
