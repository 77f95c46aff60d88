package com.alretia.data.model.cardbrands.domain

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each c_2 string differs from its property name, notably pi_id against payment_intention_id;
 * renaming a property leaves its string unchanged.
 */
data class JdsNotificationEntity(
        val id: Int,
        val title: String,
        val description: String,
        val dni: String,
        val type: String,
        @c_2("type_name")
        val typeName: String,
        @c_2("payment_intention_id")
        val pi_id: Long,
        @c_2("comarch_id")
        val comarchId: Long,
        @c_2("coupon_number")
        val couponNumber: String,
        @c_2("expiry_date")
        val expiryDate: String,
        @c_2("creation_date")
        val creationDate: String,
        @c_2("category_type")
        val categoryType: String,
        val read: Boolean
)
