package com.alretia.data.model.payment.accumulation

import com.google.gson.annotations.SerializedName as c_2

data class AccumulationProductEntity(

    val id: Int,
    val quantity: Int,
    val type: String,
    val amount: Float,
    @c_2("unit_price")
    val unitPrice: Float,
    val title: String
)
