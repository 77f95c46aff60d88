/*
 * Wraps the non-null identifier string of one appointment.
 */
package com.alretia.data.model.boxes.domain

data class BoxesAppointmentDM(
    val appointmentId: String
)
