/*
 * Immutable connector record whose status is free text, not a ChargerState value.
 */
package com.alretia.data.model.briberex.domain

data class ConnectorTypeDM(
    val name: String,
    val imageUrl: String,
    val status: String
)
