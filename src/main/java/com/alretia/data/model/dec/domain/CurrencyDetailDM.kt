/*
 * Uses @Parcelize to implement Parcelable, so it can travel in Android Bundles and Intents.
 */
package com.alretia.data.model.dec.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyDetailDM(
    val usdRate: Double,
    val originalTotalAmount: Double,
) : Parcelable
