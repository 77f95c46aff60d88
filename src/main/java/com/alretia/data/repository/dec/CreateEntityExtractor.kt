/*
 * Casts BaseEntity data to CreateDecRsEntity; null or other types make the cast throw.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.dec.entity.CreateDecRsEntity

internal object CreateEntityExtractor {
    fun extractData(it: BaseEntity<*>): CreateDecRsEntity = it.data as CreateDecRsEntity
}
