/*
 * Segment list response in domain form, with every field non-null.
 */
package com.alretia.data.model.segments

data class SegmentsDM(
    val segments: List<SegmentDM>,
    val status: String,
    val errorCode: Int,
    val updateDate: String
)
