/*
 * Carries an available balance, which Gson reads from the JSON key available_balance.
 */
package com.alretia.data.model.wallet

import com.google.gson.annotations.SerializedName

data class AccountBalanceRs(
    @SerializedName("available_balance")
    var availableBalance: Double
)
