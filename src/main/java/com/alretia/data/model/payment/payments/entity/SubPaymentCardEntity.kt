/*
 * Card details of a sub-payment, parsed from JSON by Gson and passed between Android components as
 * a Parcelable.
 */
package com.alretia.data.model.payment.payments.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so any property added here
 * must itself be parcelable.
 */
@Parcelize
data class SubPaymentCardEntity(
    @SerializedName(value = "payment_method_id") val paymentMethodId: String?,
    @SerializedName(value = "first_six_digits") val firstSixDigits: String?,
    @SerializedName(value = "last_four_digits") val lastFourDigits: String?,
    @SerializedName(value = "installments") val installments: Int?,
    val mask: String?,
    @SerializedName(value = "card_type") val cardType: String?,
    @SerializedName(value = "issuer_code") val issuerCode: String?,
    @SerializedName(value = "issuer_id") val issuerId: String?
) : Parcelable
