/*
 * Carries one booking as immutable fields with value equality and copy; only id is numeric, while
 * the dates, times, room, attendee and status values stay as unparsed strings.
 */
package com.alretia.data.model.brasavex.domain.alrarel

data class FWBookingDM(
        val id: Long,
        val type: String,
        val startTime: String,
        val endTime: String,
        val status: String,
        val startDate: String,
        val endDate: String,
        val roomId: String,
        val roomName: String,
        val email: String,
        val dni: String,
        val attendees: String,
        val createdDate: String,
)
