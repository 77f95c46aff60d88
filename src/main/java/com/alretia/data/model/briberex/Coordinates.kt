package com.alretia.data.model.briberex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A point on the map: a station's place (from the back end) or the user's location with its bearing. */
@Parcelize
data class Coordinates(
    var longitude: Double,
    var latitude: Double,
    var bearing: Float = 0f,
    var hasBearing: Boolean = false
) : Parcelable
