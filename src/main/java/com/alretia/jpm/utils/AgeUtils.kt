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
            // Subtracts a year when the birthday's month and day have not come yet, e.g. a July
            // birthday versus today in May turns 18 into 17.
            if (secondDate[Calendar.MONTH] < firstDate[Calendar.MONTH] ||
                (secondDate[Calendar.MONTH] == firstDate[Calendar.MONTH] &&
                    secondDate[Calendar.DAY_OF_MONTH] < firstDate[Calendar.DAY_OF_MONTH])) {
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
