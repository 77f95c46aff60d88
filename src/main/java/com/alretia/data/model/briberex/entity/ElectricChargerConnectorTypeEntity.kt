/*
 * Gives a connector type's name and image_url from JSON. Both default to null.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class ElectricChargerConnectorTypeEntity(
    val name: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null
)
