package com.alretia.data.model.payment.payments

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's payments (mspayments/api/payments?page&size), paged like the other
 * list replies.
 */
data class GetPaymentsRs(
    val page: Int = 0,
    @SerializedName("total_pages") val totalPages: Int = 0,
    val data: List<DonePayment>? = null
)
