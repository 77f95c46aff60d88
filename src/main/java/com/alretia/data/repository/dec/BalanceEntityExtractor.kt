/*
 * Casts BaseEntity data to DecBalanceRsEntity, so a null or mismatched payload throws here.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.dec.entity.DecBalanceRsEntity

internal object BalanceEntityExtractor {
    fun extractData(baseEntity: BaseEntity<*>): DecBalanceRsEntity = baseEntity.data as DecBalanceRsEntity
}
