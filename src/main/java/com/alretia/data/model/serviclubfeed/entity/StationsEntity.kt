/*
 * Reads a station's "address_station" JSON key into address, which stays null when the key is
 * absent.
 */
package com.alretia.data.model.serviclubfeed.entity

import com.google.gson.annotations.SerializedName

data class StationsEntity(
    @SerializedName("address_station")
    val address: String? = null
)
