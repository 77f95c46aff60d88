/*
 * Radial gradient variant adding a float radius and a coordinate list.
 */
package com.alretia.data.model.specialdates.entity

class RadialGradientEntity(
    val radius: Float,
    val center: List<Float>,
    colors: List<String>,
    type: String,
) : GradientEntity(colors, type)
