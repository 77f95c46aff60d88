/*
 * Response entity that pairs a DNI and an id with any returned errors.
 */
package com.alretia.data.model.lordazo.entity

data class DNIUserEntity(
        val dni: String,
        val id: String,
        val error: List<ErrorEntity>
)
