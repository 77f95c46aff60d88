package com.alretia.jpm.utils

/**
 * dp to pixels through FormatUtils.dpToPx, for the screens that write sizes as 60.dpToPx().
 */
fun Int.dpToPx(): Int = FormatUtils.dpToPx(this)
