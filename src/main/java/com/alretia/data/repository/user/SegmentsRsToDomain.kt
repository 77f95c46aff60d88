package com.alretia.data.repository.user

import com.alretia.data.model.segments.SegmentsDM
import com.alretia.data.model.segments.SegmentsRs
import com.alretia.data.model.segments.toDomain

object SegmentsRsToDomain {
    fun convert(segmentsRs: SegmentsRs): SegmentsDM = segmentsRs.toDomain()
}
