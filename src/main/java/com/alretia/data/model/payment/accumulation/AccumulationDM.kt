/*
 * Carries one accumulation record as a plain Kotlin value: its amount, fuel station, point of sale
 * and business codes, the buyer's email, its product list, optional discounts, status, QR provider
 * and gateway details.
 */
package com.alretia.data.model.payment.accumulation

import com.alretia.data.model.payment.pi.model.PiDiscountDM
import com.alretia.data.model.payment.pi.model.PiProductDM

/**
 * Only products is declared var, so its list can be reassigned after construction; discounts
 * defaults to null, so callers may leave it out.
 */
data class AccumulationDM(
    val id: Long,
    val amount: Float,
    val fuelStationId: Long,
    val businessUnitCode: String?,
    val businessCode: String?,
    val buyerEmail: String?,
    var products: List<PiProductDM>,
    val pointOfSale: Long,
    val creationDate: String?,
    val saleType: String,
    val network: String?,
    val status: Int?,
    val qrProvider: String?,
    val providerId: String?,
    val discounts: PiDiscountDM? = null,
    val gateway: String?,
    val gatewayChannel: String?,
    val gatewayId: String?
)
