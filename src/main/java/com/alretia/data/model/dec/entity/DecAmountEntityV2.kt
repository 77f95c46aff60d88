/*
 * Gson-parsed account response holding a list of balances plus transfer and provider flags, all
 * nullable.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

/**
 * The provider_status key fills state, and a missing balances array leaves balances null rather
 * than empty.
 */
data class DecAmountEntityV2(
    val balances: List<BalanceEntity>?,
    @SerializedName("transfer_allowed")
    val transferAllowed: Boolean?,
    @SerializedName("transfer_state")
    val transferState: String?,
    @SerializedName("provider_status")
    val state: String?,
    @SerializedName("usd_allows")
    val usdAllows: Boolean?
)
