/*
 * Copies the domain delivery date into the request entity.
 */
package com.alretia.data.model.payment.membership.request

fun MembershipMetadataDM.toEntity(): MembershipMetadataEntity {
    return MembershipMetadataEntity(
        deliveryDate = this.deliveryDate
    )
}
