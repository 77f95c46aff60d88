package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

/** A transfer from the user's digital account: the amount and the receiving account. */
internal data class TransferDecRqEntity(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("transfer_to")
    val transferTo: TransferToRsEntity
)
