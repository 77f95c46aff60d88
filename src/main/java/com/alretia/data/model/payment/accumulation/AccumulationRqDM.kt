/*
 * Carries the non-null values of an accumulation request: record id, fuel station, point of sale
 * and sale type.
 */
package com.alretia.data.model.payment.accumulation

data class AccumulationRqDM(
		val id: Long,
		val fuelStationId: Long,
		val pointOfSale: Long,
		val saleType: String
)
