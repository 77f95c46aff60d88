/*
 * Parcelable product entity whose JSON field names are set for Gson.
 */
package com.alretia.data.model.payment.membership.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class MembershipProductEntity(
    val id: Int,
    @SerializedName("id_price_book")
    val idPriceBook: String?,
    val description: String,
    val quantity: String,
    val type: String,
    val code: String,
    @SerializedName("unit_price")
    val unitPrice: String,
    val title: String,
    val amount: Int
) : Parcelable
