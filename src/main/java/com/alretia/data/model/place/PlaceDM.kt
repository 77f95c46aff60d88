/*
 * Holds a place id together with its full, primary and secondary text.
 */
package com.alretia.data.model.place

data class PlaceDM(val placeId: String,
                   val fullText: String,
                   val primaryText: String,
                   val secondaryText: String)
