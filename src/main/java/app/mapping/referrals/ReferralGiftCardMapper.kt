/*
 * Builds ReferralGiftCardDM from ReferralGiftCardEntity. The generic order puts the domain type
 * first, so map1 is the entity-to-domain direction here.
 */
package app.mapping.referrals

import com.alretia.data.model.referrals.ReferralGiftCardDM
import com.alretia.data.model.referrals.ReferralGiftCardEntity
import mapping.NestedListMapper

class ReferralGiftCardMapper: NestedListMapper<ReferralGiftCardDM, ReferralGiftCardEntity>() {

    override fun map2(dm: ReferralGiftCardDM): ReferralGiftCardEntity {
        TODO("Not yet implemented")
    }

    /**
     * The four fields are copied positionally and unchanged, so any null in the entity reaches the
     * domain object as is.
     */
    override fun map1(o1: ReferralGiftCardEntity): ReferralGiftCardDM {
        return ReferralGiftCardDM(
            o1.count,
            o1.giftCardLimit,
            o1.isLimit,
            o1.type
        )
    }
}
