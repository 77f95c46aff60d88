/*
 * Pairs a hash with a device QR identifier as one immutable value.
 */
package com.alretia.data.model.alrarel.domain

data class FWFormDM(
    val hash:String,
    val qrDeviceId: String
)
