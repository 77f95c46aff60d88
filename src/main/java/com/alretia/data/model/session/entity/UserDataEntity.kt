/*
 * Holds a user profile decoded by Gson from JSON, where snake_case keys map to properties through
 * SerializedName on the backing fields; address is required, while permissions, attributes and the
 * last three fields are nullable.
 */
package com.alretia.data.model.session.entity

import com.google.gson.annotations.SerializedName

data class UserDataEntity(
    val login: String,
    @field:SerializedName("last_name") val lastName: String,
    val dni: String,
    @field:SerializedName("birth_date") val birthDate: String,
    @field:SerializedName("first_name") val firstName: String,
    val gender: String,
    val id: Long,
    val address: UserAddressEntity,
    val permissions: UserPermissionsEntity?,
    val attributes: List<UserAttributesEntity>?,
    @field:SerializedName("charger_membership_end_date") val membershipTo: String?,
    @field:SerializedName("group_id") val groupId: Int?,
    @field:SerializedName("app") val userUseApp: Boolean?
)
