/*
 * Final step of createCharge: converts the CardVerificationEntity into a CardVerificationDM by
 * creating a new CardVerificationMapper for each call and delegating to its map2.
 */
package com.alretia.data.repository.payments.charge

import com.alretia.data.model.savetokens.CardVerificationEntity
import com.alretia.data.model.wallet.domain.CardVerificationDM
import app.wallet.mapping.CardVerificationMapper

internal object ChargeCardVerificationMapper : (CardVerificationEntity) -> CardVerificationDM {
    override fun invoke(entity: CardVerificationEntity) = toDomain(entity)

    private fun toDomain(entity: CardVerificationEntity): CardVerificationDM {
        return CardVerificationMapper().map2(entity)
    }
}
