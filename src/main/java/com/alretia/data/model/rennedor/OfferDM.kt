/*
 * Domain model holding a single integer offer amount, built from OfferRs.
 */
package com.alretia.data.model.rennedor

data class OfferDM (
        val amount: Int
)
