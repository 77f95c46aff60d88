package com.alretia.data.model.msmyteam.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike every other field, id and token have no c_2 annotation. All fields except id, token and
 * statusId may be null.
 */
class AcceptInvitationEntity(
    val id: Long,
    val token: String,
    @c_2("sender_first_name")
    val senderFirstName: String?,
    @c_2("sender_last_name")
    val senderLastName: String?,
    @c_2("sender_dni")
    val senderDni: String?,
    @c_2("sender_email")
    val senderEmail: String?,
    @c_2("receiver_first_name")
    val receiverFirstName: String?,
    @c_2("receiver_last_name")
    val receiverLastName: String?,
    @c_2("receiver_dni")
    val receiverDni: String?,
    @c_2("receiver_email")
    val receiverEmail: String?,
    @c_2("creation_date")
    val creationDate: String?,
    @c_2("status_id")
    val statusId: Int
)
