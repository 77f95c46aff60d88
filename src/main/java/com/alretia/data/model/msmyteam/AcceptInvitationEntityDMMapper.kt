/*
 * Builds the accepted-invitation domain model from its network entity, field for field, as the
 * NestedListMapper subclass for this pair of types.
 */
package com.alretia.data.model.msmyteam

import com.alretia.data.model.msmyteam.domain.AcceptInvitationDM
import com.alretia.data.model.msmyteam.entity.AcceptInvitationEntity
import mapping.NestedListMapper

class AcceptInvitationEntityDMMapper : NestedListMapper<AcceptInvitationEntity, AcceptInvitationDM>() {

    override fun map1(o2: AcceptInvitationDM?): AcceptInvitationEntity = TODO("Not yet implemented")

    /**
     * Copies every field under the same name, so nullable strings stay null. id and statusId are
     * non-null in the domain model, so the entity's values must already be non-null for this to
     * compile.
     */
    override fun map2(o1: AcceptInvitationEntity): AcceptInvitationDM = AcceptInvitationDM(
        id = o1.id,
        token = o1.token,
        senderFirstName = o1.senderFirstName,
        senderLastName = o1.senderLastName,
        senderDni = o1.senderDni,
        senderEmail = o1.senderEmail,
        receiverFirstName = o1.receiverFirstName,
        receiverLastName = o1.receiverLastName,
        receiverDni = o1.receiverDni,
        receiverEmail = o1.receiverEmail,
        creationDate = o1.creationDate,
        statusId = o1.statusId
    )
}
