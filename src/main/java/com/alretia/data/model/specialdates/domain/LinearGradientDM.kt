package com.alretia.data.model.specialdates.domain

/**
 * @param angle -> a string value that represents the direction of the gradient
 */
class LinearGradientDM(
    val angle: String,
    colors: List<String>,
    type: String
) : GradientDM(colors, type)
