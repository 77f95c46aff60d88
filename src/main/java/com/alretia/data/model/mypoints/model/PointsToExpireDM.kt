/*
 * Holds points and an expiration date, neither of which can be null, unlike in
 * PointsToExpireEntity.
 */
package com.alretia.data.model.mypoints.model

data class PointsToExpireDM(
    val points: Int,
    val expirationDate:String,
)
