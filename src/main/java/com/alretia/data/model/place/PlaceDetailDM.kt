/*
 * Holds a place's id, address, name and coordinates, and is Serializable so it can be written as a
 * byte stream.
 */
package com.alretia.data.model.place

import com.alretia.data.model.briberex.Coordinates
import java.io.Serializable

data class PlaceDetailDM(val id: String, val address: String, val name: String, val LatLng: Coordinates) : Serializable
