/*
 * Request body that Gson serializes under the keys Id, Amount and CVV; the CVV may be null.
 */
package com.alretia.data.model.wallet.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChargeAmountRqEntity(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Amount")
    val Amount: Float,
    @SerializedName("CVV")
    val cvv: String?
) : Serializable
