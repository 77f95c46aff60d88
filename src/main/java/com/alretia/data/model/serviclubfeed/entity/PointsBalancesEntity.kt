package com.alretia.data.model.serviclubfeed.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is required, with no defaults and no nullable types.
 */
data class PointsBalancesEntity(

    val id: Int,
    @c_2("billing_partner")
    val billingPartner: String ,
    @c_2("billing_id")
    val billingId: Long,
    val channel: String
)
