/*
 * Describes a credit card error: a code with an optional user title and message, which Gson maps
 * from snake_case JSON keys.
 */
package com.alretia.data.model.wallet

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class WalletCreditCardErrorEntity(
    var code: String = "",

    @SerializedName("user_title")
    var userTitle: String? = null,

    @SerializedName("user_message")
    var userMessage: String? = null,
) : Serializable
