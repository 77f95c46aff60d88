/*
 * Maps a nullable TipEntity to TipDM, defaulting missing amounts to 0.0f and a missing processed
 * flag to false.
 */
package com.alretia.data.model.tip

import mapping.NestedListMapper

class TipDMMapper: NestedListMapper<TipEntity, TipDM>() {
    override fun map2(o1: TipEntity): TipDM {
        return TipDM(o1.totalAmountwithTip ?: 0.0f,o1.amount?: 0.0f, o1.isTipProcessed ?: false  )
    }

    override fun map1(o2: TipDM): TipEntity {
        TODO("Not yet implemented")
    }

}
