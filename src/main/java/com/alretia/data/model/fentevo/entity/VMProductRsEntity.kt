/*
 * One product entry from a VMDetailEntity's products list, parsed by Gson.
 */
package com.alretia.data.model.fentevo.entity

import com.google.gson.annotations.SerializedName

/**
 * Only unit_price and sub_category are renamed; other keys match property names.
 */
data class VMProductRsEntity(
    val id: Long,
    val description: String?,
    val quantity: Float?,
    val type: String?,
    val code: String?,
    @SerializedName(value = "unit_price")
    val unitPrice: Float?,
    val title: String?,
    val amount: Float?,
    @SerializedName(value = "sub_category")
    val subCategory: String?
)
