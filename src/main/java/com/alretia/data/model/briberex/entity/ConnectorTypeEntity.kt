/*
 * Describes a connector type's name, image_url and status from JSON, all nullable.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class ConnectorTypeEntity(
    val name: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    val status: String?
)
