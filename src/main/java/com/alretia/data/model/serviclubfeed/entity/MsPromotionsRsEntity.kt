package com.alretia.data.model.serviclubfeed.entity

import com.google.gson.annotations.SerializedName

/** A page of the points club's activity feed. */
data class MsPromotionsRsEntity(
    @SerializedName("data") val data: List<SrvClubMovementEntity>,
    @SerializedName("total") val total: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("size") val size: Int,
    @SerializedName("total_pages") val totalPages: Int
)
