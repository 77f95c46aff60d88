/*
 * Carries a coupon redemption's transaction id, message and title, each of which may be null.
 */
package com.alretia.data.model.rewards

data class RedeemCouponRs(
        val transactionId: String?,
        val message: String?,
        val title: String?
)
