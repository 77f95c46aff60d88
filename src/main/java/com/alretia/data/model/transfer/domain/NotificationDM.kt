package com.alretia.data.model.transfer.domain

/**
 * Model que recibe la notificacion del team, paginada, con sus invitaciones.
 *
 */
data class NotificationDM(
    val total: Int,
    val page: Int,
    val size: Int,
    val totalPages: Int,
    var invitations: List<InvitationTeamDM> = arrayListOf()
)
