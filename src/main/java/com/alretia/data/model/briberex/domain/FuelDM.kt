/*
 * Fuel code and description that can be passed through Android Parcels.
 */
package com.alretia.data.model.briberex.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from both constructor properties, so any added property must
 * also be a Parcel-compatible type.
 */
@Parcelize
data class FuelDM(
    val fuelCode: String,
    val fuelDescription: String
) : Parcelable
