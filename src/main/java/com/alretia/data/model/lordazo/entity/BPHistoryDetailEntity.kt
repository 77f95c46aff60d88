/*
 * Gson model of a history detail, holding a status and its status_datetime timestamp.
 */
package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName

data class BPHistoryDetailEntity(
        val status: String,
        @SerializedName("status_datetime")
        val statusDatetime: String)
