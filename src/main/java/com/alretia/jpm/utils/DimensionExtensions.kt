package com.alretia.jpm.utils

/**
 * This many dp in pixels on the device's screen.
 */
fun Int.dpToPx(): Int = FormatUtils.dpToPx(this)
