/*
 * Turns a ReferralsEntity into a ReferralsDM whose fields are never null. The generic order puts
 * the domain type first, so map1 is the entity-to-domain direction.
 */
package app.mapping.referrals

import com.alretia.data.model.referrals.ReferralsDM
import com.alretia.data.model.referrals.ReferralsEntity
import mapping.NestedListMapper

class ReferralsMapper: NestedListMapper<ReferralsDM, ReferralsEntity>()  {

    override fun map2(dm: ReferralsDM): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * Each nullable entity field falls back to 0L for ids or "" for text. For example, an entity
     * with a null code and campaignId 7 yields code "" and campaignId 7.
     */
    override fun map1(o1: ReferralsEntity): ReferralsDM {
        return ReferralsDM(
            o1.id ?: 0L,
            o1.referralUniversalId ?: "",
            o1.referralDNI ?: "",
            o1.codeId ?: 0L,
            o1.senderUniversalId ?: "",
            o1.senderDni ?: "",
            o1.code ?: "",
            o1.creationDatetime ?: "",
            o1.enrollmentDatetime ?: "",
            o1.campaignId ?: 0L,
        )
    }
}
