/*
 * Holds a commerce record parsed by Gson; its text fields are nullable, so JSON keys that are
 * absent arrive as null.
 */
package com.alretia.data.model.orders.detail.entity

import com.google.gson.annotations.SerializedName

data class CommerceEntity(
        val id: Long,
        @SerializedName("business_unit_id") val businnesUnitId: Int,
        val code: String?,
        val name: String?,
        val address: String?,
        @SerializedName("province_name") val provinceName: String?,
        val provider: String?

)
