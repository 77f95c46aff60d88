/*
 * Holds a dni string together with an id string.
 */
package com.alretia.data.model.lordazo.domain

data class DNIUserDM (
    val dni: String,
    val id: String
)
