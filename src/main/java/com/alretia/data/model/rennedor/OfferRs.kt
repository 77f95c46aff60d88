package com.alretia.data.model.rennedor

data class OfferRs(val amount: Int)

/**
 * Copies the amount as is, with no validation or conversion.
 */
fun OfferRs.toDomain(): OfferDM = OfferDM(this.amount)
