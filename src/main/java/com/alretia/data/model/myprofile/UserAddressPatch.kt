/*
 * Holds address and contact fields that Gson maps to the JSON keys named in each SerializedName;
 * those keys differ in name and case from the Kotlin properties, for example number is written as
 * "House" and province as "Region".
 */
package com.alretia.data.model.myprofile

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string or false, never null, so a no-argument instance still
 * writes every key, each with an empty value.
 */
data class UserAddressPatch(
    @SerializedName("Street") var street: String = "",
    @SerializedName("House") var number: String = "",
    @SerializedName("apartment_number") var apartment: String = "",
    @SerializedName("City") var location: String = "",
    @SerializedName("Region") var province: String = "",
    @SerializedName("postal_code") var postalCode: String = "",
    @SerializedName("neighborhood_name") var neighborhoodName: String = "",
    @SerializedName("neighborhood_block") var block: String = "",
    @SerializedName("neighborhood_lot") var lot: String = "",
    @SerializedName("Floor") var floor: String = "",
    @SerializedName("is_neighborhood") var closedNeighbourhood: Boolean = false,
    @SerializedName("Email") var email: String = "",
    @SerializedName("Mobile") var mobile: String = "",
    @SerializedName("mobile_area_code") var mobileAreaCode: String = ""
)
