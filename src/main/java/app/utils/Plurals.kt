package app.utils

/**
 * Whether a year-summary count takes the plural text: more than one (1 reads "1 visita", 2 "2 visitas").
 */
fun isAboveThreshold(value: Long) = value > 1

fun isAboveThreshold(value: Int) = value > 1

fun isAboveThreshold(value: Double) = value > 1
