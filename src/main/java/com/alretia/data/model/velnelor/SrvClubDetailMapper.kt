/*
 * Builds the points domain model from payment-detail points, copying id and kms and converting
 * paymentIntentionId to a Long for the domain object.
 */
package com.alretia.data.model.velnelor

import com.alretia.data.model.orders.detail.PayDetailSrvClbPoints
import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM
import mapping.NestedListMapper

class SrvClubDetailMapper : NestedListMapper<PayDetailSrvClbPoints, SrvClbPtsDM?>() {
    override fun map1(o2: SrvClbPtsDM?): PayDetailSrvClbPoints {
        TODO("Not yet implemented")
    }

    override fun map2(o1: PayDetailSrvClbPoints): SrvClbPtsDM {
        return SrvClbPtsDM(o1.id, o1.paymentIntentionId.toLong(), o1.kms)
    }
}
