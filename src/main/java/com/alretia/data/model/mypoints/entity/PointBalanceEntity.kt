/*
 * Maps one point balance from snake_case JSON keys to camelCase properties through Gson's
 * SerializedName.
 */
package com.alretia.data.model.mypoints.entity

import com.google.gson.annotations.SerializedName

data class PointBalanceEntity(
    @SerializedName("point_type") val pointType: String,
    @SerializedName("point_type_name") val pointTypeName: String,
    @SerializedName("points") val points: Int
)
