/*
 * Pairs an appointment time string with whether that slot is free.
 */
package com.alretia.data.model.boxes.domain.calendar

data class AppointmentDM(
        val free: Boolean,
        val time: String
)
