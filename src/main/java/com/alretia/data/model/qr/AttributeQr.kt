/*
 * One nullable code and value pair, used in QrData's attributes list.
 */
package com.alretia.data.model.qr

data class AttributeQr(
    val code: String?,
    val value: String?
)
