/*
 * Holds exchange-rate display values whose defaults are zero and empty strings rather than null.
 */
package com.alretia.data.model.usdexchange

data class USDCurrencyDM(
    val exchangeRate: Double = 0.0,
    val disclaimer: String = "",
    val transient: String = ""
)
