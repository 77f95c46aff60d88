/*
 * Maps the coupon entity to its domain model; a null paymentId becomes 0 and a null wonChance
 * becomes false.
 */
@file:JvmName("CouponPelrinexEntityKt")

package com.alretia.data.model.msfeedbacks.entity

import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM

fun CouponPelrinexEntity.toDM() = CouponPelrinexDM(paymentId ?: 0,wonChance ?: false, hash ?: "")
