/*
 * Nullable Gson model of a tip response, also Parcelable; amount holds the JSON tip_amount value,
 * not the total.
 */
package com.alretia.data.model.tip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipEntity(
    @SerializedName("total_amount_with_tip")
    val totalAmountwithTip: Float?,
    @SerializedName("tip_amount")
    val amount: Float?,
    @SerializedName("is_tip_processed")
    val isTipProcessed:Boolean?
) : Parcelable
