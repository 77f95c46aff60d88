/*
 * Holds the three catalog lists zipped together for transfer form step five.
 */
package com.alretia.jpm.domain.transferform

data class TFStepFiveDataWrapper(
    val invokeChar: List<*>,
    val countries: List<*>,
    val condition: List<*>
)
