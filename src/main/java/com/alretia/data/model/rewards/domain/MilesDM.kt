/*
 * Holds one miles record: its id, customer id, transaction id and quantity, none of them nullable.
 */
package com.alretia.data.model.rewards.domain

data class MilesDM(
        val id: Long,
        val customerId: String,
        val transactionId:String,
        val quantity: Int
)
