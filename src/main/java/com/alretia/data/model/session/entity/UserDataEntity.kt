package com.alretia.data.model.session.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only the last five fields are nullable, so permissions, attributes, membership end date, group
 * and app flag may be absent.
 */
data class UserDataEntity(
    val login: String,
    @field:c_2("last_name") val lastName: String,
    val dni: String,
    @field:c_2("birth_date") val birthDate: String,
    @field:c_2("first_name") val firstName: String,
    val gender: String,
    val id: Long,
    val address: UserAddressEntity,
    val permissions: UserPermissionsEntity?,
    val attributes: List<UserAttributesEntity>?,
    @field:c_2("charger_membership_end_date") val membershipTo: String?,
    @field:c_2("group_id") val groupId: Int?,
    @field:c_2("app") val userUseApp: Boolean?
)
