/*
 * One installment option: number of installments, rate, and the minimum and maximum allowed
 * amounts.
 */
package com.alretia.data.model.mercadopago.search.domain

data class InstallmentsDM(
    val number: Long,
    val rate: Double,
    val minAllowedAmount: Double,
    val maxAllowedAmount: Double
)
