/*
 * A radial gradient that adds a radius and a center list to the inherited colors and type.
 */
package com.alretia.data.model.specialdates.domain

class RadialGradientDM(val radius: Float,
                       val center: List<Float>,
                       colors: List<String>,
                       type: String) : GradientDM(colors, type)
