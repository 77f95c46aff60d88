/*
 * Response body of deleting an accumulation, matching DeleteAccumulationDM field for field.
 */
package com.alretia.data.model.payment.accumulation

data class DeleteAccumulationRsEntity(
		val status: Int? = 0,
		val message: String? = ""
)
