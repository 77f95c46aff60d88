package com.alretia.data.model.boxes.entity.calendar

/** One time slot of a day, free or taken. */
data class AppointmentEntity(val free: Boolean, val time: String)
