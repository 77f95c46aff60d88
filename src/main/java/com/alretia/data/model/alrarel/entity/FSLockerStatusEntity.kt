/*
 * Carries a locker's status from JSON, with Gson's SerializedName mapping the snake_case keys onto
 * the camelCase properties.
 */
package com.alretia.data.model.alrarel.entity

import com.google.gson.annotations.SerializedName

data class FSLockerStatusEntity(
    val id: Int?,
    val code: String?,
    @SerializedName("visible_id") val visibleId: String?,
    @SerializedName("is_using_locker") val isUsingLocker: Boolean?,
    @SerializedName("lock_type_code") val lockTypeCode: String?,
    @SerializedName("lock_type_name") val lockTypeName: String?
)
