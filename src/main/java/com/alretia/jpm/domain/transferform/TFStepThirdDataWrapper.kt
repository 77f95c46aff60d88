/*
 * Holds the country and province catalog lists zipped for transfer form step three.
 */
package com.alretia.jpm.domain.transferform

data class TFStepThirdDataWrapper(
    val countries: List<*>,
    val provinces: List<*>
)
