/*
 * Reads the JSON key total_point_balance into a non-null Int field.
 */
package com.alretia.data.model.mypoints.entity

import com.google.gson.annotations.SerializedName

data class BalancesEntity(
    @SerializedName("total_point_balance") val totalPointBalance:Int,
)
