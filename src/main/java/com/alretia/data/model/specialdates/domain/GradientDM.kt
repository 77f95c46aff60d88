package com.alretia.data.model.specialdates.domain

/**
 * Data model used for representing the data of a Gradient
 */
sealed class GradientDM(val colors: List<String>, val type: String)
