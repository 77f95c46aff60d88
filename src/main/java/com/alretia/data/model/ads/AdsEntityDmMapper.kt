/*
 * Turns AdsEntity records into AdsDM items through map2.
 */
package com.alretia.data.model.ads

import mapping.NestedListMapper

class AdsEntityDmMapper: NestedListMapper<AdsEntity, AdsDM>() {
    override fun map1(o2: AdsDM?) = TODO("Not yet implemented")

    /**
     * A missing position becomes 0, and a missing imgUrl, action or redirectEvent becomes "". The
     * event fields stay nullable, and both flags keep false.
     */
    override fun map2(o1: AdsEntity) = AdsDM(
        position = o1.position ?: 0,
        imgUrl = o1.imgUrl ?: "",
        action = o1.action ?: "",
        event = o1.event,
        eventViewed = o1.eventViewed,
        redirectEvent = o1.redirectEvent ?: ""
    )
}
