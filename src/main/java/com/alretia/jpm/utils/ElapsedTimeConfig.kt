/*
 * Carries a nullable date string plus three flags, defaulting to UTC, capitalised and without
 * time.
 */
package com.alretia.jpm.utils

data class ElapsedTimeConfig(
    val formattedDate: String?,
    val isUTC: Boolean = true,
    val withLetterCap: Boolean = true,
    val withTime: Boolean = false,
)
