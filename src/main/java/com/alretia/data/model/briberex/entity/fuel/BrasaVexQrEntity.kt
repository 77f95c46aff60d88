/*
 * Immutable QR record whose fields, including the attribute list, may all be null.
 */
package com.alretia.data.model.briberex.entity.fuel

import com.alretia.data.model.qr.AttributeQr

data class BrasaVexQrEntity(
    val id: Int?,
    val provider: String?,
    val deviceId: String?,
    val module: String?,
    val attributes: List<AttributeQr>?,
)
