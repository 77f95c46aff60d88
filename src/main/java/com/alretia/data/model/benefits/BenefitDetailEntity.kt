/*
 * Benefit detail read by Gson, with every field nullable so that missing JSON keys arrive as null;
 * the JSON key detail_image fills detailImage.
 */
package com.alretia.data.model.benefits

import com.google.gson.annotations.SerializedName

data class BenefitDetailEntity (
    val description: String?,
    val id: String?,
    val image: String?,
    val subtitle: String?,
    val title: String?,
    val type: String?,
    val position: String?,
    @SerializedName("detail_image") val detailImage: String?
)
