/*
 * Holds a booking's id, status, date and location, all nullable.
 */
package com.alretia.data.model.lockerroom.entity

data class LRBookingEntity(
    val id: Int?,
    val status: Boolean?,
    val date: String?,
    val location: String?
)
