package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * idUser defaults to null, so a use can be built from id and idSpot alone.
 */
data class SpotUseDtoEntity(
    val id: Int,
    @c_2("id_spot") val idSpot: Int,
    @c_2("id_user") val idUser: Int? = null
)
