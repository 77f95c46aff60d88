package com.alretia.data.model.boxes.entity.calendar

/** A station's booking calendar as the back end sends it: its days, each with its time slots. */
data class CalendarRsEntity(val dates: List<DateEntity>?)
