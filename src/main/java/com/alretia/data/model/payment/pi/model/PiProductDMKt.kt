/*
 * Builds a PiProductEntity from a PiProductDM, passing each value across unchanged.
 */
package com.alretia.data.model.payment.pi.model

import com.alretia.data.model.payment.pi.entity.PiProductEntity

fun PiProductDM.toEntity(): PiProductEntity {
    // Only one name changes: yerDiscount is passed in as isYerDiscount.
    return PiProductEntity(
        id = this.id,
        title = this.title,
        quantity = this.quantity,
        amount = this.amount,
        type = this.type,
        code = this.code,
        unitPrice = this.unitPrice,
        isYerDiscount = this.yerDiscount
    )
}
