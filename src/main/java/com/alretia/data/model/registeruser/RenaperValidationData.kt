/*
 * Groups four strings into one value, with cuil mutable and left null until it is assigned.
 */
package com.alretia.data.model.registeruser

data class RenaperValidationData(
    val imagen: String,
    val dni: String,
    val sexo: String,
    var cuil: String? = null
)
