/*
 * Holds optional email, mail and payment id fields, each defaulting to null or zero.
 */
package com.alretia.data.model.base.entity

import com.google.gson.annotations.SerializedName

data class MetaDataEntity(

    val email: String? = null,

    @SerializedName("payment_id")
    val paymentId: Int = 0,

    val mail: String? = null
)
