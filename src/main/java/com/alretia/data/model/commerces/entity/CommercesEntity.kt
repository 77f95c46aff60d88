/*
 * Gson-mapped commerce record; its linked services are read from the JSON key
 * commerce_service_service into a nullable list.
 */
package com.alretia.data.model.commerces.entity

import com.google.gson.annotations.SerializedName

data class CommercesEntity(
    val id: Int? = null,
    @SerializedName("business_unit_id") val businessUnitId: Int? = null,
    val code: String? = null,
    val name: String? = null,
    @SerializedName("commerce_service_service") val commerceServices: List<CommerceServiceEntity>? = null
)
