package com.alretia.data.model.boxes.entity.calendar

/** One day of a station's calendar; month is 1-based. */
data class DateEntity(val appointments: List<AppointmentEntity>?, val free: Boolean, val year: Int, val month: Int, val day: Int)
