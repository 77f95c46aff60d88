/*
 * Holds the total point balance as a Long, which is wider than the Int in BalancesEntity.
 */
package com.alretia.data.model.mypoints.model

data class BalancesDM(
    val totalPointBalance:Long
)
