/*
 * Parcelable product line of a membership payment request.
 */
package com.alretia.data.model.payment.membership.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plain class, so no generated equals or copy; idPriceBook is its only mutable field, defaulting
 * to null.
 */
@Parcelize
class MembershipProductDM(
    val id: Int,
    var idPriceBook: String? = null,
    val description: String,
    val quantity: String,
    val type: String,
    val code: String,
    val unitPrice: String,
    val title: String,
    val amount: Int,
) : Parcelable
