/*
 * Turns a history entity into a LordaZoHistoryDM, copying the spot type and timestamp and
 * converting the nested details list with BPHistoryDetailEntityDMMapper.
 */
package com.alretia.data.model.lordazo.entity

import com.alretia.data.model.lordazo.domain.LordaZoHistoryDM
import mapping.NestedListMapper

class LordaZoHistoryEntityDMMapper : NestedListMapper<LordaZoHistoryEntity, LordaZoHistoryDM>() {

    override fun map2(o1: LordaZoHistoryEntity): LordaZoHistoryDM {
        val spotType = o1.spotType
        val datetime = o1.statusDateTime
        // Calls the list-taking map2 inherited from NestedListMapper.
        val details = BPHistoryDetailEntityDMMapper().map2(o1.details)
        return LordaZoHistoryDM(spotType, datetime, details)
    }

    override fun map1(o2: LordaZoHistoryDM?): Nothing {
        TODO("Not yet implemented")
    }

}
