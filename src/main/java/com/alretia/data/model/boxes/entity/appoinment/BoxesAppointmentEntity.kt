/*
 * Holds the appointment_id of a booking, which is an empty string when built without arguments.
 */
package com.alretia.data.model.boxes.entity.appoinment

data class BoxesAppointmentEntity(
    val appointment_id: String? = ""
)
