/*
 * Parameter record keyed by id and code, whose mutable value defaults to "1000".
 */
package com.alretia.data.model.parameter

data class ParameterDM(
    val id: Int,
    val code: String,
    val description: String,
    var value: String = "1000"
)
