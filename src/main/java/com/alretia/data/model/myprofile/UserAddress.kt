/*
 * Holds a user's postal address mapped by Gson from the JSON keys in the annotations; every field
 * is a nullable string defaulting to null except the closed-neighbourhood flag, which defaults to
 * false.
 */
package com.alretia.data.model.myprofile

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from some JSON keys, such as apartment reading "Department" and
 * closedNeighbourhood reading "ClosedNeighboor", so the annotation strings must match the payload.
 */
data class UserAddress(
    @SerializedName("Street") var street: String? = null,
    @SerializedName("Number") var number: String? = null,
    @SerializedName("Department") var apartment: String? = null,
    @SerializedName("Location") var location: String? = null,
    @SerializedName("Province") var province: String? = null,
    @SerializedName("PostalCode") var postalCode: String? = null,
    @SerializedName("NeighborhoodName") var neighborhoodName: String? = null,
    @SerializedName("Block") var block: String? = null,
    @SerializedName("Lot") var lot: String? = null,
    @SerializedName("Floor") var floor: String? = null,
    @SerializedName("ClosedNeighboor") var closedNeighbourhood: Boolean = false,
)
