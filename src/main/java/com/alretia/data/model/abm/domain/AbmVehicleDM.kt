/*
 * Vehicle data that can pass through Java serialization; its last three fields are mutable, with
 * defaults of null, false and false.
 */
package com.alretia.data.model.abm.domain

import java.io.Serializable

/**
 * Writing an instance fails unless the non-null services and booking-info values are themselves
 * serializable.
 */
data class AbmVehicleDM(
    val picture: String?,
    val services: List<AbmVehicleServicesDM>?,
    val licensePlate: String?,
    val brand: String?,
    val model: String?,
    val year: String?,
    var hasPedingBookings: BookingsInfoDM? = null,
    var needAService: Boolean = false,
    var menuOpen: Boolean = false
) : Serializable
