/*
 * Maps InvitedMemberEntity to InvitedMemberDM in map2, replacing nulls with non-null defaults so
 * the domain model always has values.
 */
package com.alretia.data.model.referrals

import mapping.NestedListMapper

class InvitedMemberEntityDMMapper : NestedListMapper<InvitedMemberEntity, InvitedMemberDM>() {
    override fun map1(o2: InvitedMemberDM): InvitedMemberEntity {
        TODO("Not yet implemented")
    }

    /**
     * A null id becomes 0 (a Long) and any null string becomes an empty string.
     */
    override fun map2(o1: InvitedMemberEntity): InvitedMemberDM = InvitedMemberDM(
        id = o1.id ?: 0,
        token = o1.token ?: "",
        receiverFirstName = o1.receiverFirstName ?: "",
        receiverLastName = o1.receiverLastName ?: "",
        receiverDNI = o1.receiverDNI ?: "",
        receiverEmail = o1.receiverEmail ?: "",
        creationDate = o1.creationDate ?: ""
    )
}
