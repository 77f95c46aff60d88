package com.alretia.data.model.referrals.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only data has a default, so constructor calls may omit it. Every field accepts null.
 */
data class MemberGroupAccountDtoEntity(
    @c_2("first_name")
    val firstName: String?,
    @c_2("last_name")
    val lastName: String?,
    val email: String?,
    @c_2("member_since")
    val memberSince: String?,
    @c_2("active_in_current_month")
    val activeInCurrentMonth: Boolean?,
    val data: String? = "",
    @c_2("DNI")
    val dni: String?,
)
