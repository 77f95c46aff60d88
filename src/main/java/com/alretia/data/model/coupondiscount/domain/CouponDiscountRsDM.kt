/*
 * Non-null domain form of a coupon discount response, built from the nullable
 * CouponDiscountRsEntity through fromEntity.
 */
package com.alretia.data.model.coupondiscount.domain

import com.alretia.data.model.coupondiscount.entity.CouponDiscountRsEntity

data class CouponDiscountRsDM(
    val id: Int,
    val benefitId: String,
    val code: String,
    val type: String,
    val value: Float,
    val initialDate: String,
    val endDate: String,
    val creationDate: String,
    val campaignId: Int,
    val quantity: Int
) {
    companion object {
        /**
         * Replaces each null entity field with a default: 0 for ids and quantity, 0f for value,
         * empty text for strings; a missing quantity therefore reads as 0.
         */
        fun fromEntity(entity: CouponDiscountRsEntity) = CouponDiscountRsDM(
            id = entity.id ?: 0,
            benefitId = entity.benefitId ?: "",
            code = entity.code ?: "",
            type = entity.type ?: "",
            value = entity.value ?: 0f,
            initialDate = entity.initialDate ?: "",
            endDate = entity.endDate ?: "",
            creationDate = entity.creationDate ?: "",
            campaignId = entity.campaignId ?: 0,
            quantity = entity.quantity ?: 0,
        )
    }
}
