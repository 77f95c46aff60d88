@file:JvmName("SegmentsRsKt")

package com.alretia.data.model.segments

/**
 * Segment order is kept; null strings become empty and a null errorCode becomes 0.
 */
fun SegmentsRs.toDomain(): SegmentsDM =
    SegmentsDM(
        segments = this.segments.map { it.toDomain() }.toList(),
        status = this.status.orEmpty(),
        errorCode = this.errorCode ?: 0,
        updateDate = this.updateDate.orEmpty()
    )
