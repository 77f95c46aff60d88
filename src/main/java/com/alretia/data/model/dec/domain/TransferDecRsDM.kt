/*
 * Carries one transfer record: provider identifiers, amount with its currency, status fields and a
 * nested recipient.
 */
package com.alretia.data.model.dec.domain

data class TransferDecRsDM(
    val id: Long,
    val providerId: String,
    val providerTransactionDateTime : String,
    val numberTo: String,
    val currency: String,
    val amount: Double,
    val type: String,
    val universalId: String,
    val status : String,
    val lastStatusNotified: String,
    val to: TransferToRsDM,
    val idCoelsa: String,
)
