/*
 * Holds the activity and salary catalog lists zipped for transfer form step four.
 */
package com.alretia.jpm.domain.transferform

data class TFStepFourDataWrapper(
    val professionalActivity: List<*>,
    val salaryRange: List<*>
)
