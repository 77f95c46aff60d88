/*
 * Segment as it appears in the parsed response, where id may be null.
 */
package com.alretia.data.model.segments

data class SegmentEntity(
    val code: String,
    val id: Int?
)
