/*
 * Copies a SrvClbPtsEntity field by field into a SrvClbPtsDM through map2; none of its fields are
 * nullable, so every value passes through unchanged.
 */
package com.alretia.data.model.orders.detail.mappers

import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM
import com.alretia.data.model.orders.detail.entity.SrvClbPtsEntity
import mapping.NestedListMapper

class SrvClbPtsEntityDMMapper : NestedListMapper<SrvClbPtsEntity, SrvClbPtsDM>() {
    override fun map2(o1: SrvClbPtsEntity): SrvClbPtsDM {
        with(o1) {
            // The arguments are positional, so the SrvClbPtsDM constructor must keep the order id,
            // paymentId, kms.
            return SrvClbPtsDM(
                    id,
                    paymentId,
                    kms
            )
        }
    }

    override fun map1(o2: SrvClbPtsDM): Nothing {
        TODO("Not yet implemented")
    }

}
