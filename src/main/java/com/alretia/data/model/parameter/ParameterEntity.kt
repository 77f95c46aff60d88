/*
 * Same fields as ParameterDM, but value has no default and must be supplied.
 */
package com.alretia.data.model.parameter

data class ParameterEntity(
    val id: Int,
    val code: String,
    val description: String,
    var value: String
)
