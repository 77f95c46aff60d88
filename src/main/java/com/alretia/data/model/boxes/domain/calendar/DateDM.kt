/*
 * Describes a day, its appointments and free flag, and compares or shifts days through a Calendar
 * built from year, month and day.
 */
package com.alretia.data.model.boxes.domain.calendar

import java.util.Calendar

data class DateDM(
        val appointments: List<AppointmentDM>?,
        val free: Boolean,
        val year: Int,
        val month: Int,
        val day: Int,
        val dayOfWeek: Int = -1) {

    companion object {
        val EQUAL = 0
    }

    /**
     * Month is 1-based here, hence minus one; clear() zeroes the time so only dates compare.
     */
    private fun toCalendar() = Calendar.getInstance().apply {
        clear()
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, day)
    }

    fun compareTo(that: DateDM) = toCalendar().compareTo(that.toCalendar())

    /**
     * Jumps whole months to day 1 or the last day, e.g. Jan 31 plus 1 with lastDay gives Feb 28 or
     * 29; the result has no appointments.
     */
    fun rollMonth(amount: Int, lastDay: Boolean = false): DateDM {
        val c = toCalendar().apply {
            add(Calendar.MONTH, amount)
            set(Calendar.DAY_OF_MONTH, if (lastDay) getActualMaximum(Calendar.DAY_OF_MONTH) else 1)
        }

        return DateDM(null, false, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }
}
