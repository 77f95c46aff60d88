/*
 * Gson maps snake_case JSON keys onto tip data. The two amounts may be null.
 */
package com.alretia.data.model.payment.payments.entity

import com.google.gson.annotations.SerializedName

data class TipEntity(
    @SerializedName("total_amount_with_tip")val totalAmountWithTip: Float?,
    @SerializedName("tip_amount")val tipAmount: Float?,
    @SerializedName("is_tip_processed")val isTipProcessed: Boolean
)
