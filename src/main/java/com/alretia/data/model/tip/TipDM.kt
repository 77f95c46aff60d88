/*
 * Parcelable tip result with non-null fields, so it can be passed between Android components.
 */
package com.alretia.data.model.tip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipDM(
    val totalAmountWithTip: Float,
    val amount: Float,
    val isTipProcessed: Boolean) : Parcelable
