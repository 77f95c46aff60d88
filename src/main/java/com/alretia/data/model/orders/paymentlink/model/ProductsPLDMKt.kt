/*
 * Turns a payment-link product into a membership product request with a fixed quantity of one.
 */
package com.alretia.data.model.orders.paymentlink.model

import com.alretia.data.model.payment.membership.request.MembershipProductDM

fun ProductsPLDM.toMemberShipProductDM(): MembershipProductDM {
    return MembershipProductDM(
        id = this.id.toInt(),
        null,
        description = this.description,
        quantity = "1",
        type = this.type,
        code = this.code.orEmpty(),
        unitPrice = this.price.toString(),
        title = this.title,
        amount = this.price.toInt(),
    )
}
