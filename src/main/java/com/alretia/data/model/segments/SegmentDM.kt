/*
 * Domain form of a segment, where id is never null.
 */
package com.alretia.data.model.segments

data class SegmentDM(
    val code: String,
    val id: Int
)
