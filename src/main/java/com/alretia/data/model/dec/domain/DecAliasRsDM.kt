package com.alretia.data.model.dec.domain

/**
 * Data model that represents the response with the data of the dec
 */
data class DecAliasRsDM(
    val id: String?,
    val type: String?,
    val address: String?,
    val createdAt: String?,
    val updatedAt: String?
)
