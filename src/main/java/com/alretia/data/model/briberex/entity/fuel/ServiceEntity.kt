/*
 * Gson-mapped service pair whose code and description come from snake_case keys and default to
 * null.
 */
package com.alretia.data.model.briberex.entity.fuel

import com.google.gson.annotations.SerializedName

data class ServiceEntity(
    @SerializedName("service_code")
    val serviceCode: String? = null,
    @SerializedName("service_description")
    val serviceDescription: String? = null,
)
