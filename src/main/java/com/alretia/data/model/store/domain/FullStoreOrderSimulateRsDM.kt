/*
 * Read-only result of a simulated store order: money amounts (discount, subtotal, total), status,
 * identifiers and the product list, with dates kept as strings.
 */
package com.alretia.data.model.store.domain

import com.alretia.data.model.full.domain.FullProductDM

data class FullStoreOrderSimulateRsDM (
    val creationDate: String,
    val discount: Double,
    val fuelStationId: Int,
    val gateway: String,
    val id: Int,
    val paymentIntentionId: Int,
    val products: List<FullProductDM>,
    val status: Int,
    val subtotal: Double,
    val total: Double,
    val updateDate: String,
    val visibleId: Boolean
)
