/*
 * Converts a possibly null group account entity into its domain form, replacing each missing value
 * with a default so the domain object holds no nulls.
 */
package com.alretia.data.model.referrals

import com.alretia.data.model.referrals.domain.GroupAccountDtoDM
import com.alretia.data.model.referrals.domain.MemberGroupAccountDtoDM
import com.alretia.data.model.referrals.entity.GroupAccountDtoEntity
import mapping.NestedListMapper

class ReferralGroupEntityDMMapper : NestedListMapper<GroupAccountDtoEntity?, GroupAccountDtoDM?>() {
    /**
     * A null input still yields an object with membersAmount 0 and an empty members list. Each
     * member's strings fall back to empty and activeInCurrentMonth to false.
     */
    override fun map2(o1: GroupAccountDtoEntity?): GroupAccountDtoDM {
        return GroupAccountDtoDM(
            membersAmount = o1?.membersAmount ?: 0,
            members = o1?.members?.map { member ->
                MemberGroupAccountDtoDM(
                    firstName = member.firstName.orEmpty(),
                    lastName = member.lastName.orEmpty(),
                    email = member.email.orEmpty(),
                    memberSince = member.memberSince.orEmpty(),
                    activeInCurrentMonth = member.activeInCurrentMonth ?: false,
                    dni = member.dni.orEmpty(),
                    data = member.data.orEmpty()
                )
            } ?: listOf()
        )
    }

    override fun map1(o2: GroupAccountDtoDM?): Nothing {
        TODO("Not yet implemented")
    }
}
