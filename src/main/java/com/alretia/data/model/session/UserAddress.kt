/*
 * Holds a user's address and phone numbers as mutable fields, with nullable strings defaulting to
 * empty.
 */
package com.alretia.data.model.session

/**
 * Every parameter has a default, so UserAddress() builds an all-empty instance, and equality
 * compares all fifteen properties.
 */
data class UserAddress(
  var neighborhoodName: String? = "",
  var neighborhoodLot: String? = "",
  var neighborhoodBlock: String? = "",
  var isNeighborhood: Boolean = false,
  var floor: String? = "",
  var apartmentNumber: String? = "",
  var street: String? = "",
  var region: String? = "",
  var postalCode: String? = "",
  var house: String? = "",
  var city: String? = "",
  var phone: String? = "",
  var phoneAreaCode: String? = "",
  var mobile: String? = "",
  var mobileAreaCode: String? = ""
)
