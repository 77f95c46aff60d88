/*
 * Casts BaseEntity data to DecAmountEntity; a null or differently typed value throws.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.dec.entity.DecAmountEntity

internal object AmountEntityExtractor {
    fun extractData(baseEntity: BaseEntity<*>): DecAmountEntity = baseEntity.data as DecAmountEntity
}
