/*
 * Builds the request entity from the domain preset, copying every field as is, a null volume
 * included; JvmName sets the Java class name.
 */
@file:JvmName("SelfServicePresetDMKt")

package com.alretia.data.model.briberex.domain

import com.alretia.data.model.briberex.entity.SelfServicePresetEntityRq

fun SelfServicePresetDM.toEntity() = SelfServicePresetEntityRq(
    paymentIntentionId = this.paymentIntentionId,
    apies = this.apies,
    pointOfSale = this.pointOfSale,
    productCode = this.productCode,
    hose = this.hose,
    amount = this.amount,
    volume = this.volume
)
