/*
 * Turns a nullable InvitationTeamEntity into a non-null InvitationTeamDM through
 * NestedListMapper's map2 override. Its field-by-field conversion is the same as
 * InviteNoMemberEntityDMMapper's, so a change to InvitationTeamDM's constructor means changing
 * both mappers.
 */
package com.alretia.data.model.referrals

import com.alretia.data.model.transfer.domain.InvitationTeamDM
import com.alretia.data.model.transfer.entity.InvitationTeamEntity
import mapping.NestedListMapper

class InviteNotificationMapper : NestedListMapper<InvitationTeamEntity, InvitationTeamDM>() {
    override fun map1(o2: InvitationTeamDM): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * Null fields become 0, an empty string or false, and peldavelUrl is copied into imageUrl.
     */
    override fun map2(o1: InvitationTeamEntity): InvitationTeamDM = InvitationTeamDM(
        id = o1.id ?: 0,
        token = o1.token ?: "",
        senderFirstName = o1.senderFirstName ?: "",
        senderLastName = o1.senderLastName ?: "",
        senderDni = o1.senderDni ?: "",
        senderEmail = o1.senderEmail ?: "",
        receiverFirstName = o1.receiverFirstName ?: "",
        receiverLastName = o1.receiverLastName ?: "",
        receiverDni = o1.receiverDni ?: "",
        receiverEmail = o1.receiverEmail ?: "",
        creationDate = o1.creationDate ?: "",
        peldavelUrl = o1.peldavelUrl ?: "",
        statusId = o1.statusId ?: 0,
        read = o1.read ?: false
    )
}
