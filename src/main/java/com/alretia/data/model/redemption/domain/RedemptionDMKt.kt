/*
 * Builds a RedemptionsEntity from the first reward's pricePlan and productFullCode, using empty
 * strings when they are missing and 0 when quantity is null.
 */
package com.alretia.data.model.redemption.domain

import com.alretia.data.model.orders.paymentlink.entity.RedemptionsEntity

fun RedemptionDM.toEntity(quantity: Int?) = RedemptionsEntity(
    null,
    null,
    this.rewards?.firstOrNull()?.pricePlan.orEmpty(),
    this.productFullCode.orEmpty(),
    quantity ?: 0
)
