/*
 * Casts a BaseEntity payload to SegmentsRs, and a different payload type throws at runtime.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.segments.SegmentsRs

object SegmentsRsFromBaseEntity {
    fun convert(baseEntity: BaseEntity<*>): SegmentsRs = baseEntity.data as SegmentsRs
}
