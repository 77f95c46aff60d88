/*
 * Locker room booking domain model: id, status flag, and date and location as strings.
 */
package com.alretia.data.model.lockerroom.domain

data class LRBookingDM(
    val id: Int,
    val status: Boolean,
    val date: String,
    val location: String
)
