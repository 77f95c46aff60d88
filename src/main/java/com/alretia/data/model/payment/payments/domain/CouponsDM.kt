/*
 * Non-null coupon summary built by CouponsEntity.toDM, with defaults filling absent values.
 */
package com.alretia.data.model.payment.payments.domain

data class CouponsDM(
    val total: Double,
    val isCouponProcessed: Boolean,
    val discounts: List<DiscountsPymtDM>
)
