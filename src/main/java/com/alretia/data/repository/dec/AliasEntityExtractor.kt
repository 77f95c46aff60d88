/*
 * Casts BaseEntity data to DecAliasRsEntity, throwing when the data is null or another type.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.dec.entity.DecAliasRsEntity

internal object AliasEntityExtractor {
    fun extractData(baseEntity: BaseEntity<*>): DecAliasRsEntity = baseEntity.data as DecAliasRsEntity
}
