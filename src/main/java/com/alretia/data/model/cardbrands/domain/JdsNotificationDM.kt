/*
 * Holds one notification as an immutable value with the same fields, names and types as
 * JdsNotificationEntity, but without its SerializedName annotations.
 */
package com.alretia.data.model.cardbrands.domain

data class JdsNotificationDM(
    val id: Int,
    val title: String,
    val description: String,
    val dni: String,
    val type: String,
    val typeName: String,
    val pi_id: Long,
    val comarchId: Long,
    val couponNumber: String,
    val expiryDate: String,
    val creationDate: String,
    val categoryType: String,
    val read: Boolean
)
