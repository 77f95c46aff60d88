/*
 * Holds one points balance record parsed by Gson; only the two billing keys differ from their
 * property names.
 */
package com.alretia.data.model.serviclubfeed.entity

import com.google.gson.annotations.SerializedName

data class PointsBalancesEntity(

    val id: Int,
    @SerializedName("billing_partner")
    val billingPartner: String ,
    @SerializedName("billing_id")
    val billingId: Long,
    val channel: String
)
