package com.alretia.data.model.intuitive.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both amounts are nullable here; the domain mapper turns a missing one into 0.
 */
data class IntuitiveConfigurationRsEntity(
    @c_2("intuitivo_ypf_account_money_validation_amount")
    val deCValidationAmount: Float?,
    @c_2("intuitivo_credit_card_validation_amount")
    val creditCardValidationAmount: Float?
)
