/*
 * Casts a BaseEntity's data to DecAliasCvuMinRS; throws if data is null or another type.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.dec.entity.DecAliasCvuMinRS

internal object AliasCvuEntityExtractor {
    fun extractData(baseEntity: BaseEntity<*>): DecAliasCvuMinRS = baseEntity.data as DecAliasCvuMinRS
}
