/*
 * Locker user read from JSON, nesting its lock type as a LockTypeEntity; only active is
 * non-nullable.
 */
package com.alretia.data.model.alrarel.entity

import com.google.gson.annotations.SerializedName

data class FSLockerUserEntity(
    val id: Int?,
    val active: Boolean,
    val qr: String?,
    @SerializedName("visible_id") val visibleId: String?,
    @SerializedName("lock_type") val lockType: LockTypeEntity?
)
