/*
 * Nullable QR fields plus an attribute list, which is the only non-nullable property.
 */
package com.alretia.data.model.qr

data class QrData(
    val apies: String?,
    val module: String?,
    val provider: String?,
    val deviceId: String?,
    val url: String?,
    val attributes: List<AttributeQr>
)
