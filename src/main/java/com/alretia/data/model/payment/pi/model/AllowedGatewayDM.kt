/*
 * Wraps a list of channel strings as one immutable value.
 */
package com.alretia.data.model.payment.pi.model

data class AllowedGatewayDM (
    val channels: List<String>,
)
