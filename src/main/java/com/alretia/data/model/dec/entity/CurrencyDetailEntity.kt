/*
 * Gson-parsed currency detail carrying an exchange rate and an original total amount, both
 * nullable.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

/**
 * The exchange_rate JSON key is read into usdRate.
 */
data class CurrencyDetailEntity(
    @SerializedName("exchange_rate")
    val usdRate: Double?,
    @SerializedName("original_total_amount")
    val originalTotalAmount: Double?
)
