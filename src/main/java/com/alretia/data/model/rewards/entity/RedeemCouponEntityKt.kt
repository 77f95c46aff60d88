/*
 * Maps a coupon redemption entity to RedeemCouponRs, passing transaction id, message and title
 * positionally.
 */
@file:JvmName("RedeemCouponEntityKt")

package com.alretia.data.model.rewards.entity

import com.alretia.data.model.rewards.RedeemCouponRs

fun RedeemCouponEntity.toRS(): RedeemCouponRs = RedeemCouponRs(
    transactionId,
    message,
    title
)
