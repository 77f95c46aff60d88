/*
 * Lock type nested inside FSLockerUserEntity; the JSON key created_at maps to the property
 * createAt.
 */
package com.alretia.data.model.alrarel.entity

import com.google.gson.annotations.SerializedName

data class LockTypeEntity(
    val id: Int?,
    @SerializedName("created_at") val createAt: String?,
    val name: String?,
    val code: String?
)
