package com.alretia.data.model.mypoints.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable here but non-null in PointsToExpireDM.
 */
data class PointsToExpireEntity (
    val points: Int?,
    @c_2("expiration_date") val expirationDate:String?,
)
