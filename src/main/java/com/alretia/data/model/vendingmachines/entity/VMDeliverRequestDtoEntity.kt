/*
 * Request body that carries a transaction id, which Gson writes under the key transaction_id.
 */
package com.alretia.data.model.vendingmachines.entity

import com.google.gson.annotations.SerializedName

data class VMDeliverRequestDtoEntity(
    @SerializedName("transaction_id")
    val transactionId: Long
  )
