/*
 * Links a commerce to one service by id, optionally nesting the service's
 * CommerceServiceDetailEntity; JSON keys are snake_case.
 */
package com.alretia.data.model.commerces.entity

import com.google.gson.annotations.SerializedName

data class CommerceServiceEntity(
    @SerializedName("commerce_id") val commerceId: Int? = null,
    @SerializedName("commerce_service_id") val commerceServiceId: Int? = null,
    @SerializedName("commerce_service") val commerceService: CommerceServiceDetailEntity? = null
)
