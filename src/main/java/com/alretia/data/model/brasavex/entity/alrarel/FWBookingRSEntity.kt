/*
 * Holds one booking record as read from JSON, with Gson's SerializedName mapping the snake_case
 * keys onto camelCase properties.
 */
package com.alretia.data.model.brasavex.entity.alrarel

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable; every date, time, room and attendee value stays a raw nullable String,
 * so no parsing happens here.
 */
data class FWBookingRSEntity(
    val id: Long,
    val type: String?,
    @SerializedName(value = "end_time")
    val endTime: String?,
    @SerializedName(value = "start_time")
    val startTime: String?,
    val status: String?,
    @SerializedName(value = "start_date")
    val startDate: String?,
    @SerializedName(value = "end_date")
    val endDate: String?,
    @SerializedName(value = "room_id")
    val roomId: String?,
    @SerializedName(value = "room_name")
    val roomName: String?,
    val email: String?,
    val dni: String?,
    val attendees: String?,
    @SerializedName(value = "created_date")
    val createdDate: String?
)
