/*
 * Carries a charger state's title, message and image name or URL from JSON. All four fields may be
 * null.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class ChargerStateEntity(
    val title: String?,
    val message: String?,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("imageURL")
    val imageUrl: String?
)
