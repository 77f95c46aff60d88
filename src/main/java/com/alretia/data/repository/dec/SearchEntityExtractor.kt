/*
 * Casts BaseEntity data to DecSearchRsEntity, throwing when it is null or another type.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.dec.entity.DecSearchRsEntity

internal object SearchEntityExtractor {
    fun extractData(it: BaseEntity<*>): DecSearchRsEntity = it.data as DecSearchRsEntity
}
