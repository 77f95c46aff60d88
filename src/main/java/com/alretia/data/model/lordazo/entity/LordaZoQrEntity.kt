/*
 * Entity for a QR result: id, boolean status, spot id and brand.
 */
package com.alretia.data.model.lordazo.entity

data class LordaZoQrEntity(
        val id: String,
        val status: Boolean,
        val idspot: String,
        val brand: String)
