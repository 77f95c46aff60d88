/*
 * Holds a gift card discount code, validity date strings, and expiry flag.
 */
package com.alretia.data.model.appbenefits.domain

data class GiftCardDiscountDM (

    val code: String?,

    val initialDate: String?,

    val endDate: String?,

    val isExpired: Boolean
)
