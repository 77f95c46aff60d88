/*
 * Converts a paged promotions response entity into its domain model, copying the paging counts and
 * filling the movements list through the movement mapper.
 */
package com.alretia.data.model.serviclubfeed

import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm
import com.alretia.data.model.serviclubfeed.entity.MsPromotionsRsEntity
import mapping.NestedListMapper

class PeldavelFeedEntityDMMapper : NestedListMapper<MsPromotionsRsEntity, MsPromotionsRsDm>() {

   override fun map2(o1: MsPromotionsRsEntity): MsPromotionsRsDm {
        val dm = MsPromotionsRsDm(
            total = o1.total,
            page = o1.page,
            size = o1.size,
            totalPages = o1.totalPages

        )
        // movements starts empty here, so it ends up holding only the mapped data entries.
        dm.movements.addAll(SrvClbMovementEntityDMMapper().map2(o1.data))

        return dm
    }

    override fun map1(o2: MsPromotionsRsDm): Nothing {
        TODO("Not yet implemented")
    }


}
