/*
 * Carries exchange-rate JSON read by Gson, with snake_case keys for the rate and creation date;
 * every field is nullable.
 */
package com.alretia.data.model.usdexchange

import com.google.gson.annotations.SerializedName

data class USDCurrencyEntity(
    @SerializedName("exchange_rate")
    val exchangeRate: Double? = null,
    val disclaimer: String? = null,
    @SerializedName("created_date")
    val createdDate: String? = null,
    val transient: String? = null
)
