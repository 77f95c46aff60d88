package com.alretia.data.model.cardbrands.domain

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string differs from its property name, notably pi_id against payment_intention_id;
 * renaming a property leaves its string unchanged.
 */
data class JdsNotificationEntity(
        val id: Int,
        val title: String,
        val description: String,
        val dni: String,
        val type: String,
        @SerializedName("type_name")
        val typeName: String,
        @SerializedName("payment_intention_id")
        val pi_id: Long,
        @SerializedName("comarch_id")
        val comarchId: Long,
        @SerializedName("coupon_number")
        val couponNumber: String,
        @SerializedName("expiry_date")
        val expiryDate: String,
        @SerializedName("creation_date")
        val creationDate: String,
        @SerializedName("category_type")
        val categoryType: String,
        val read: Boolean
)
