/*
 * Only idSpotUse must be given, while the other three fields are mutable with defaults, so they
 * can be set after construction.
 */
package com.alretia.data.model.lordazo.domain

data class SpotUseDtoDM (
    val idSpotUse: Int,
    var idSpot: Int = 0,
    var hash: String = "",
    var active: Boolean = false
)
