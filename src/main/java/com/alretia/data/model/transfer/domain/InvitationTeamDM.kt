package com.alretia.data.model.transfer.domain

/**
 * Model de una invitacion al team del usuario, con su status.
 *
 */
data class InvitationTeamDM(
    val id: Long,
    val token: String,
    val senderFirstName: String,
    val senderLastName: String,
    val senderDni: String,
    val senderEmail: String,
    val receiverFirstName: String,
    val receiverLastName: String,
    val receiverDni: String,
    val receiverEmail: String,
    val creationDate: String,
    val peldavelUrl: String,
    val statusId: Int,
    val read: Boolean

)
