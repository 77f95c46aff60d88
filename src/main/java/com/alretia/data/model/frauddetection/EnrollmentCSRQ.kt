/*
 * Request body for card enrollment, where Gson writes each field under its snake_case
 * SerializedName key.
 */
package com.alretia.data.model.frauddetection

import com.google.gson.annotations.SerializedName

/**
 * tokenCyberSource goes out under the key instrument_identifier_id, not under a name derived from
 * the property.
 */
data class EnrollmentCSRQ(
    @SerializedName("card_expiration_month")
    val cardExpirationMonth: String,
    @SerializedName("card_expiration_year")
    val cardExpirationYear: String,
    @SerializedName("instrument_identifier_id")
    val tokenCyberSource: String,
    @SerializedName("fingerprint_session_id")
    val fingerPrintSessionId: String,
    @SerializedName("card_type")
    val cardType: String,
)
