/*
 * Request data holding a plate and an optional picture that defaults to null.
 */
package com.alretia.data.model.abm.domain

data class AbmDetailUpdateRq(
    val plate: String,
    val picture: String? = null
)
