package com.alretia.data.model.myprofile

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to an empty string or false, so an unfilled patch never holds null; as a
 * data class, equal fields compare equal and copy() changes single fields.
 */
data class UserAddressPatch(
    @c_2("Street") var street: String = "",
    @c_2("House") var number: String = "",
    @c_2("apartment_number") var apartment: String = "",
    @c_2("City") var location: String = "",
    @c_2("Region") var province: String = "",
    @c_2("postal_code") var postalCode: String = "",
    @c_2("neighborhood_name") var neighborhoodName: String = "",
    @c_2("neighborhood_block") var block: String = "",
    @c_2("neighborhood_lot") var lot: String = "",
    @c_2("Floor") var floor: String = "",
    @c_2("is_neighborhood") var closedNeighbourhood: Boolean = false,
    @c_2("Email") var email: String = "",
    @c_2("Mobile") var mobile: String = "",
    @c_2("mobile_area_code") var mobileAreaCode: String = ""
)
