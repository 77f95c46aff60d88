/*
 * Gson model of a spot: an active flag plus optional type and id.
 */
package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName

data class SpotEntity(
    val active: Boolean,
    @SerializedName("id_spot_type") val idSpotType: Int?,
    val id: Int?
)
