package com.alretia.data.model.wallet

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * It must be Serializable because the Serializable WalletStatusEntity holds one. The code defaults
 * to empty and the texts default to null.
 */
data class WalletCreditCardErrorEntity(
    var code: String = "",

    @c_2("user_title")
    var userTitle: String? = null,

    @c_2("user_message")
    var userMessage: String? = null,
) : Serializable
