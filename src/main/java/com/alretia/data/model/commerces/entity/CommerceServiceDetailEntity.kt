/*
 * Gson-mapped commerce service details; each field is nullable and stays null when missing from
 * JSON.
 */
package com.alretia.data.model.commerces.entity

import com.google.gson.annotations.SerializedName

data class CommerceServiceDetailEntity(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    @SerializedName("business_unit_id") val businessUnitId: Int? = null
)
