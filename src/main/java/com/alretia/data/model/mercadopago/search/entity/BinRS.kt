/*
 * Holds three nullable pattern strings that Gson reads from JSON; the two snake_case keys are
 * mapped through @SerializedName.
 */
package com.alretia.data.model.mercadopago.search.entity

import com.google.gson.annotations.SerializedName

data class BinRS(
    @SerializedName("exclusion_pattern")
    val exclusionPattern: String?,
    @SerializedName("installments_pattern")
    val installmentsPattern: String?,
    val pattern: String?
)
