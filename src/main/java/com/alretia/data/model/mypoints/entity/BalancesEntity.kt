package com.alretia.data.model.mypoints.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * The balance is a non-null Int here but a Long in BalancesDM.
 */
data class BalancesEntity(
    @c_2("total_point_balance") val totalPointBalance:Int,
)
