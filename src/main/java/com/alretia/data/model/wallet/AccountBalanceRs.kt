package com.alretia.data.model.wallet

import com.google.gson.annotations.SerializedName as c_2

/**
 * The balance is a non-null binary Double, so decimal amounts may not be exact.
 */
data class AccountBalanceRs(
    @c_2("available_balance")
    var availableBalance: Double
)
