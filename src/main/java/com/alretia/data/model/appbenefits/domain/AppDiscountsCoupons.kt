/*
 * Groups a benefit screen's discounts, coupons and header image bytes; every field defaults to
 * empty.
 */
package com.alretia.data.model.appbenefits.domain

data class AppDiscountsCoupons(
    val discounts: List<AppBenefitDM> = emptyList(),
    val coupons: List<CouponDM> = emptyList(),
    val headerImgDetailCoupon: ByteArray = byteArrayOf()
)
