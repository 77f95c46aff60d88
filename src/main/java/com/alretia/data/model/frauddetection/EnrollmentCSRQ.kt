package com.alretia.data.model.frauddetection

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a required string, including the expiration month and year.
 */
data class EnrollmentCSRQ(
    @c_2("card_expiration_month")
    val cardExpirationMonth: String,
    @c_2("card_expiration_year")
    val cardExpirationYear: String,
    @c_2("instrument_identifier_id")
    val tokenCyberSource: String,
    @c_2("fingerprint_session_id")
    val fingerPrintSessionId: String,
    @c_2("card_type")
    val cardType: String,
)
