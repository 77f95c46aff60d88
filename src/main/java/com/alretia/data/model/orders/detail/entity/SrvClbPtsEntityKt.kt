/*
 * Maps the entity to its domain model, defaulting every null number to zero.
 */
package com.alretia.data.model.orders.detail.entity

import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM

fun SrvClbPtsEntity.toDM():SrvClbPtsDM{
    return SrvClbPtsDM(
        id = this.id ?: 0,
        paymentId = this.paymentId ?: 0,
        kms = this.kms ?: 0
    )
}
