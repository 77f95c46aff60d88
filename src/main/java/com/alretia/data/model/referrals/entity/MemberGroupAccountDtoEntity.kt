/*
 * Gson-mapped group member record; every field is nullable, so readers must handle null for each.
 */
package com.alretia.data.model.referrals.entity

import com.google.gson.annotations.SerializedName

data class MemberGroupAccountDtoEntity(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    val email: String?,
    @SerializedName("member_since")
    val memberSince: String?,
    @SerializedName("active_in_current_month")
    val activeInCurrentMonth: Boolean?,
    val data: String? = "",
    @SerializedName("DNI")
    val dni: String?,
)
