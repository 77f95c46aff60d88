/*
 * Holds the country and marital status catalog lists zipped for transfer form step two.
 */
package com.alretia.jpm.domain.transferform

data class TFStepTwoDataWrapper(
    val countries: List<*>,
    val maritalStatus: List<*>
)
