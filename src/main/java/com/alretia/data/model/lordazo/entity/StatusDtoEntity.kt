package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class StatusDtoEntity(
    val id: Int?,
    @c_2("created_at") val createdAt: String?,
    val name: String?,
    val description: String?,
    val code: String?,
    @c_2("id_status_type") val idStatusType: Int?
)
