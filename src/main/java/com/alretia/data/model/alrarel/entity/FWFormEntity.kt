/*
 * Pairs a hash with a QR device id, both required non-null strings.
 */
package com.alretia.data.model.alrarel.entity

data class FWFormEntity(
    val hash: String,
    val qrDeviceId: String
)
