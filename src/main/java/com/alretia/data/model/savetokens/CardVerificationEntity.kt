/*
 * Holds one card verification record read from JSON by Gson, with each snake_case key bound to a
 * field through SerializedName; it is Serializable, so it can be written with Java serialization.
 */
package com.alretia.data.model.savetokens

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The default status of 1 applies only when Kotlin code calls the constructor and leaves status
 * out.
 */
data class CardVerificationEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("card_id")
    val cardId: Int,
    @SerializedName("number_attempts")
    val numberAttempts: Int,
    @SerializedName("status")
    val status: Int = 1,
    @SerializedName("verification_datetime")
    val verificationDatetime: String?,
    @SerializedName("amount_validate")
   val amountValidate: String?,
    @SerializedName("is_verification_started")
    val isVerificationStarted: Boolean
) : Serializable
