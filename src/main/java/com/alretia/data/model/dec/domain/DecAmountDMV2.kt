/*
 * Groups a list of BalancesDM with transfer and USD flags, keeping both states as raw strings.
 */
package com.alretia.data.model.dec.domain

data class DecAmountDMV2(
    val balances: List<BalancesDM>,
    val transferAllowed: Boolean,
    val transferState: String,
    val state: String,
    val usdAllows: Boolean,
)
