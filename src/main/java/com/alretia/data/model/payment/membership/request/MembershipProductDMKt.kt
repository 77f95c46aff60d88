/*
 * Copies each MembershipProductDM field into a MembershipProductEntity one to one; a null
 * idPriceBook stays null.
 */
package com.alretia.data.model.payment.membership.request

fun MembershipProductDM.toEntity() : MembershipProductEntity {
    return MembershipProductEntity(
        id = this.id,
        idPriceBook = this.idPriceBook,
        description = this.description,
        quantity = this.quantity,
        type = this.type,
        code = this.code,
        unitPrice = this.unitPrice,
        title = this.title,
        amount = this.amount)
}
