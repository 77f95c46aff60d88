package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

/** Body of a DEC transfer: the amount and who receives it. */
data class TransferDecRqEntity(
    val amount: Double,
    @SerializedName("transfer_to") val transferTo: TransferToRsEntity
)
