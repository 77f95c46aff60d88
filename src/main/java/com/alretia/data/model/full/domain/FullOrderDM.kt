/*
 * Holds one order's identifiers, subtotal, total, discount, gateway, status, date strings and
 * products, and is Parcelable so it can travel in Android Bundles.
 */
package com.alretia.data.model.full.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullOrderDM(
    val id: Long,
    val visibleId: String,
    val fuelStationId: String,
    val paymentIntentionId: String,
    val subtotal: Double,
    val total: Double,
    val discount: Double,
    val gateway: String,
    val products: MutableList<FullProductDM> = mutableListOf(),
    val status: Int,
    val creationDate: String,
    val updateDate: String
) : Parcelable
