/*
 * Wraps a non-null list of DateDM days with appointments.
 */
package com.alretia.data.model.boxes.domain.calendar

data class CalendarRsDM (
        val dates: List<DateDM>
)
