/*
 * Describes a user's address and contact numbers, mapped by Gson from snake_case JSON keys.
 */
package com.alretia.data.model.session.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps these
 * empty-string defaults for keys missing from the JSON; an explicit JSON null still gives null.
 */
data class UserAddressEntity(
    @SerializedName("neighborhood_name") var neighborhoodName: String? = "",
    @SerializedName("neighborhood_lot") var neighborhoodLot: String? = "",
    @SerializedName("neighborhood_block") var neighborhoodBlock: String? = "",
    @SerializedName("is_neighborhood") var isNeighborhood: Boolean = false,
    var floor: String  = "",
    @SerializedName("apartment_number") var apartmentNumber: String? = "",
    var street: String? = "",
    var region: String? = "",
    @SerializedName("mobile_area_code") var mobileAreaCode: String? = "",
    var mobile: String? = "",
    @SerializedName("phone_area_code") var phoneAreaCode: String? = "",
    var phone: String? = "",
    @SerializedName("postal_code") var postalCode: String? = "",
    var house: String? = "",
    var city: String? = ""
)
