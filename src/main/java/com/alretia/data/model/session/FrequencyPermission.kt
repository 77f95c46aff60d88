/*
 * Mutable record of a shown date, a session counter, a flow flag and a postponement count,
 * defaulting to null, zero and false.
 */
package com.alretia.data.model.session

import java.util.Date

data class FrequencyPermission(
    var dateShown: Date? = null,
    var counterSessions: Int = 0,
    var onPermFlow: Boolean = false,
    var timesPostponed: Int = 0
)
