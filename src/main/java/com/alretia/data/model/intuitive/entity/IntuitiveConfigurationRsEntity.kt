/*
 * Gson response shape; fields are nullable because JSON keys may be absent, and the keys differ
 * from the property names.
 */
package com.alretia.data.model.intuitive.entity

import com.google.gson.annotations.SerializedName

data class IntuitiveConfigurationRsEntity(
    @SerializedName("intuitivo_ypf_account_money_validation_amount")
    val deCValidationAmount: Float?,
    @SerializedName("intuitivo_credit_card_validation_amount")
    val creditCardValidationAmount: Float?
)
