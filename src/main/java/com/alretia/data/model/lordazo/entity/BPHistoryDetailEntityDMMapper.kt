/*
 * Converts each history detail entity into a BPHistoryDetailDM by passing status and
 * statusDatetime positionally, in that order.
 */
package com.alretia.data.model.lordazo.entity

import com.alretia.data.model.lordazo.domain.BPHistoryDetailDM
import mapping.NestedListMapper

class BPHistoryDetailEntityDMMapper : NestedListMapper<BPHistoryDetailEntity, BPHistoryDetailDM>() {

    override fun map2(o1: BPHistoryDetailEntity): BPHistoryDetailDM {
        // Both fields are strings, so swapping them here would still compile.
        return BPHistoryDetailDM(o1.status, o1.statusDatetime)
    }

    override fun map1(o2: BPHistoryDetailDM?): Nothing {
        TODO("Not yet implemented")
    }

}
