/*
 * Carries a quantity, price plan and product code as one immutable value.
 */
package com.alretia.data.model.payment.benefits.domain

data class RedemptionRqDM(val quantity: Int, val pricePlan: String, val productCode: String)
