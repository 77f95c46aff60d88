/*
 * Gson model of a status; every field is nullable, so callers must handle missing values.
 */
package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName

data class StatusDtoEntity(
    val id: Int?,
    @SerializedName("created_at") val createdAt: String?,
    val name: String?,
    val description: String?,
    val code: String?,
    @SerializedName("id_status_type") val idStatusType: Int?
)
