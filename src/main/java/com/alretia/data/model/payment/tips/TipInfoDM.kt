/*
 * Holds a tip's gateway channel and amount as an immutable value.
 */
package com.alretia.data.model.payment.tips

data class TipInfoDM(val gatewayChannel: String, val tipAmount: Float)
