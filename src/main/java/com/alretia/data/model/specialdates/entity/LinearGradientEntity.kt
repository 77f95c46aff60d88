/*
 * Linear gradient variant that keeps its angle as an unparsed string.
 */
package com.alretia.data.model.specialdates.entity

class LinearGradientEntity(
    val angle: String,
    colors: List<String>,
    type: String,
) : GradientEntity(colors, type)
