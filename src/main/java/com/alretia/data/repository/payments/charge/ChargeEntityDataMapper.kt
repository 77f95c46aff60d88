/*
 * Middle step of createCharge: returns the CardVerificationEntity held in a BaseEntity's data
 * unchanged, without checks, for the domain mapper that follows it.
 */
package com.alretia.data.repository.payments.charge

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.savetokens.CardVerificationEntity

internal object ChargeEntityDataMapper : (BaseEntity<CardVerificationEntity>) -> CardVerificationEntity {
    override fun invoke(entity: BaseEntity<CardVerificationEntity>) = extractCardVerification(entity)

    private fun extractCardVerification(entity: BaseEntity<CardVerificationEntity>): CardVerificationEntity {
        return entity.data
    }
}
