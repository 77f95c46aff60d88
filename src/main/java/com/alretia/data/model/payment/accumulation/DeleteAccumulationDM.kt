/*
 * Status and message from deleting an accumulation; both nullable, with defaults when omitted.
 */
package com.alretia.data.model.payment.accumulation

data class DeleteAccumulationDM(
		val status: Int? = 0,
		val message: String? = ""
)
