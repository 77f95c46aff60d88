package com.alretia.data.model.msmyteam.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike every other field, id and token have no SerializedName annotation. All fields except id, token and
 * statusId may be null.
 */
class AcceptInvitationEntity(
    val id: Long,
    val token: String,
    @SerializedName("sender_first_name")
    val senderFirstName: String?,
    @SerializedName("sender_last_name")
    val senderLastName: String?,
    @SerializedName("sender_dni")
    val senderDni: String?,
    @SerializedName("sender_email")
    val senderEmail: String?,
    @SerializedName("receiver_first_name")
    val receiverFirstName: String?,
    @SerializedName("receiver_last_name")
    val receiverLastName: String?,
    @SerializedName("receiver_dni")
    val receiverDni: String?,
    @SerializedName("receiver_email")
    val receiverEmail: String?,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("status_id")
    val statusId: Int
)
