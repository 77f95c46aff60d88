/*
 * Gson model of one history entry: spot type, status_datetime timestamp and nested per-status
 * details.
 */
package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName

data class LordaZoHistoryEntity(
        @SerializedName("spot_type")
        val spotType: String,
        @SerializedName("status_datetime")
        val statusDateTime: String,
        val details: List<BPHistoryDetailEntity>
)
