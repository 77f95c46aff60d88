/*
 * Converts a single service club movement entity into its domain model by passing the entity's
 * fields straight to the constructor.
 */
package com.alretia.data.model.serviclubfeed

import com.alretia.data.model.serviclubfeed.domian.SrvClubMovementDM
import com.alretia.data.model.serviclubfeed.entity.SrvClubMovementEntity
import mapping.NestedListMapper

class SrvClbMovementEntityDMMapper : NestedListMapper<SrvClubMovementEntity, SrvClubMovementDM>() {

    override fun map2(o1: SrvClubMovementEntity): SrvClubMovementDM {
        // Arguments are positional, so their order must match the SrvClubMovementDM constructor; a
        // null paymentIntentionId becomes 0L and a null plTransactionId becomes -1.
        return SrvClubMovementDM(
            o1.id,
            o1.name,
            o1.date,
            o1.iconUrl,
            o1.rewardPoints,
            o1.type,
            o1.totalValue,
            o1.ypfCheck,
            o1.isEmptyState,
            o1.isHeader,
            o1.paymentIntentionId ?: 0L,
            o1.paymentMethod,
            o1.paymentId,
            o1.plTransactionId ?: -1
        )
    }

    override fun map1(o2: SrvClubMovementDM): Nothing {
        TODO("Not yet implemented")
    }


}
