/*
 * Holds one code and value pair from a promotion's attributes list.
 */
package com.alretia.data.model.promotions.entity

data class PromotionsAttributesEntity(
    val code: String,
    val value: String
)
