/*
 * Holds one service attribute read from JSON by Gson. Because every field has a default, a key
 * missing from the JSON leaves its default in place.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson maps it to a JSON key spelled isSelected.
 */
data class AttributesEntity(
    @SerializedName("service_code")
    var attributeCode: String? = null,
    @SerializedName("service_icon_url")
    var icon: String? = null,
    @SerializedName("service_description")
    var description: String? = null,
    @SerializedName("service_enabled")
    var isServiceEnabled: Boolean = false,
    var isSelected: Boolean = false,
    @SerializedName("show_in_app")
    var isShowInApp: Boolean = false
)
