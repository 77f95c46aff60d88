/*
 * Maps a commerce entity to its domain model, filling missing text fields with empty strings.
 */
package com.alretia.data.model.orders.detail.entity

import com.alretia.data.model.orders.detail.domian.CommerceDM

fun CommerceEntity.toDM():CommerceDM{
    return CommerceDM(
        id = this.id,
        businnesUnitId = this.businnesUnitId,
        code = this.code.orEmpty(),
        name = this.name.orEmpty(),
        address = this.address.orEmpty(),
        provinceName = this.provinceName.orEmpty(),
        provider = this.provider?.uppercase().orEmpty()
    )
}
