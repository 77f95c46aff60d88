package com.alretia.data.model.specialdates.domain

/**
 * Data model used for representing the data of a special date
 *
 * @param startDate -> represents the starting date in which the special date is active
 * @param endDate -> represents the ending date in which the special date is active
 * @param image -> a list of string values that represent the images of the special date
 * @param gradients -> a list of the gradients of the special date
 */
data class SpecialDateDM(val startDate: String,
                         val endDate: String,
                         val image: List<String>,
                         val gradients: List<GradientDM>)
