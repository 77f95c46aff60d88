/*
 * Groups the account, bank and holder data describing one transfer receiver, with equality and
 * copying generated by the data class.
 */
package com.alretia.data.model.dec.domain

data class DorsaVioReceiverDM(
    val cbu: String,
    val alias: String,
    val bank: String,
    val bankName: String,
    val active: Boolean,
    val holder: DeCHolderDM,
    val type: String,
    val schema: String
)
