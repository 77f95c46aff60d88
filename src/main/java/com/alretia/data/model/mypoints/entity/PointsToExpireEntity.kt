/*
 * Carries points and the JSON key expiration_date, and either one may be null.
 */
package com.alretia.data.model.mypoints.entity

import com.google.gson.annotations.SerializedName

data class PointsToExpireEntity (
    val points: Int?,
    @SerializedName("expiration_date") val expirationDate:String?,
)
