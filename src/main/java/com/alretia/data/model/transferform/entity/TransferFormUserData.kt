/*
 * Carries an address and a mobile number as the value of an address update. Every property is
 * mutable and has a default, so an empty instance can be built and then filled field by field.
 */
package com.alretia.data.model.transferform.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix capitalized and snake_case names, and some differ from their properties: number is
 * sent as House, location as City and province as Region.
 */
data class TransferFormUserData(
    @SerializedName("Street")
    var street: String = "",

    @SerializedName("House")
    var number: String = "",

    @SerializedName("apartment_number")
    var apartment: String? = null,

    @SerializedName("City")
    var location: String = "",

    @SerializedName("Region")
    var province: String? = null,

    @SerializedName("postal_code")
    var postalCode: String = "",

    @SerializedName("Floor")
    var floor: String? = null,

    @SerializedName("Mobile")
    var mobile: String = "",

    @SerializedName("mobile_area_code")
    var mobileAreaCode: String = "",

    @SerializedName("Country")
    var country: String? = null
)
