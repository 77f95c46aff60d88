package com.alretia.jpm.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns true if at least 18 years have passed since the date in this string
 * @param format: Date format
 */
fun String.isAdult(format: String): Boolean {
    // An unparseable string or a bad format pattern returns false instead of throwing.
    return try {
        val sdf = SimpleDateFormat(format, Locale.ROOT)
        val strDate: Date? = sdf.parse(this)
        val date2 = Calendar.getInstance().time
        if (strDate != null) {
            val firstDate = Calendar.getInstance()
            firstDate.time = strDate
            val secondDate = Calendar.getInstance()
            secondDate.time = date2
            var diff = secondDate[Calendar.YEAR] - firstDate[Calendar.YEAR]
            // Subtracts a year when the birthday's day of year has not come yet, e.g. day 200
            // versus today's day 150 turns 18 into 17.
            if (secondDate[Calendar.DAY_OF_YEAR] < firstDate[Calendar.DAY_OF_YEAR]) {
                diff--
            }
            diff >= 18
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }
}
