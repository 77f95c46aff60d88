/*
 * Request body that carries a single discount code string.
 */
package com.alretia.data.model.coupondiscount.entity

data class CouponDiscountCodeRq(
    val code: String
)
