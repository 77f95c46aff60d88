/*
 * Links a use record to a spot; the user id may be absent.
 */
package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName

data class SpotUseDtoEntity(
    val id: Int,
    @SerializedName("id_spot") val idSpot: Int,
    @SerializedName("id_user") val idUser: Int? = null
)
