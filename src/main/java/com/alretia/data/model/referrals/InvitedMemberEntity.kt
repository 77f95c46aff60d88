/*
 * Gson target for one invited member, where every field is nullable because a key missing from the
 * JSON leaves its property null.
 */
package com.alretia.data.model.referrals

import com.google.gson.annotations.SerializedName

/**
 * id and token have no SerializedName, so Gson reads them from keys named id and token.
 */
data class InvitedMemberEntity(

    val id: Long?,

    val token: String?,

    @field:SerializedName("receiver_first_name")
    val receiverFirstName: String?,

    @field:SerializedName("receiver_last_name")
    val receiverLastName: String?,

    @field:SerializedName("receiver_dni")
    val receiverDNI: String?,

    @field:SerializedName("receiver_email")
    val receiverEmail: String?,

    @field:SerializedName("creation_date")
    val creationDate: String?

)
