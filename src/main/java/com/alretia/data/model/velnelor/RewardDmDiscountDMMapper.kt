/*
 * Maps a reward response into a DiscountDM using its description, amount, code and points.
 */
package com.alretia.data.model.velnelor

import com.alretia.data.model.discounts.domain.DiscountDM
import com.alretia.data.model.payment.benefits.RewardRs
import mapping.NestedListMapper

class RewardDmDiscountDMMapper : NestedListMapper<RewardRs, DiscountDM>() {
    override fun map1(o2: DiscountDM?): RewardRs {
        TODO("Not yet implemented")
    }

    override fun map2(o1: RewardRs): DiscountDM {
        // A null code becomes an empty string; other DiscountDM fields keep their defaults.
        return DiscountDM(o1.description, o1.amount, o1.code ?: "", points = o1.points)
    }
}
