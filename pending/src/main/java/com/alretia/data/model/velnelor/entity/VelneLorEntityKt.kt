/*
 * Maps a VelneLorEntity into a VelneLorDM, turning missing strings into empty strings and missing
 * flags, counts and installment amounts into false and zero. Nested objects and lists are
 * converted through the imported toDM and toDm extensions. A null nested object stays null instead
 * of getting a default. The account money email, points flag, business unit, self-service flag and
 * USD fields pass through unchanged.
 */
@file:JvmName("VelneLorEntityKt")

package com.alretia.data.model.velnelor.entity

import com.alretia.data.model.discounts.entity.toDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.fentevo.entity.toDM
import com.alretia.data.model.orders.detail.entity.toDM
import com.alretia.data.model.payment.payments.entity.toDM
import com.alretia.data.model.tip.toDm

/**
 * Each list is mapped element by element. An empty products list yields a new empty list instead
 * of a mapped one, and discounts is copied into a mutable list.
 */
fun VelneLorEntity.toDM() =
    VelneLorDM(
        orderId = orderId,
        paymentId = paymentId,
        creationDate = creationDate.orEmpty(),
        paymentIntentionID = paymentIntentionID,
        products = if (products.isEmpty()) listOf() else products.map { it.toDM() },
        totalPaymentAmount = totalPaymentAmount,
        peldavelPts = peldavelPts?.toDM(),
        brandCode = brandCode.orEmpty(),
        saleType = saleType.orEmpty(),
        providerId = providerId.orEmpty(),
        fuelStation = fuelStation?.toDM(),
        last4Digits = last4Digits.orEmpty(),
        cardType = cardType.orEmpty(),
        gatewayChannel = gatewayChannel.orEmpty(),
        accountMoneyEmail = accountMoneyEmail,
        commerce = commerce?.toDM(),
        isRefunded = isRefunded ?: false,
        installments = installments ?: 0,
        installmentsTotal = installmentsTotal ?: 0.0,
        installmentsAmount = installmentsAmount ?: 0.0,
        rewards = rewards.map { it.toDM() },
        discounts = discounts.map { it.toDM() }.toMutableList(),
        accumalitingPts = isAccumalitingPts,
        subPayments = subPayments.map { it.toDM() },
        businessUnitCode = businessUnitCode,
        tip = tip?.toDm(),
        coupons = coupons?.toDM(),
        isSelfService = isSelfService,
        usdTotalAmount = usdTotalAmount,
        usdExchangeRate = usdExchangeRate
    )
