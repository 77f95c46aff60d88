package com.alretia.data.model.msfeedbacks.domain

import com.alretia.data.model.promobanner.PromoBannerParamDM

/**
 * infoBannerFB is optional, and CouponPelrinexEntity.toDM() never sets it, so it stays null
 * there.
 */
data class CouponPelrinexDM(
    val paymentId: Long,
    val wonChance: Boolean,
    val hash: String,
    val infoBannerFB: PromoBannerParamDM? = null
)
