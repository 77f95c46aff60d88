package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields, including id, are nullable strings; the timestamps stay unparsed text.
 */
internal data class DecAliasRsEntity(
    @c_2("id")
    val id: String?,
    @c_2("type")
    val type: String?,
    @c_2("address")
    val address: String?,
    @c_2("createdAt")
    val createdAt: String?,
    @c_2("updatedAt")
    val updatedAt: String?
)
