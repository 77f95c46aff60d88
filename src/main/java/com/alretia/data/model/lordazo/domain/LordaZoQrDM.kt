/*
 * Holds an id, a boolean status, a spot id string and a brand.
 */
package com.alretia.data.model.lordazo.domain

data class LordaZoQrDM (
    val id: String,
    val status: Boolean,
    val idspot: String,
    val brand: String
)
