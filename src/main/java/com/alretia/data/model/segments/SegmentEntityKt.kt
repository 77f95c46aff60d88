/*
 * Maps a parsed segment to its domain form by upper-casing code and turning a null id into 0.
 */
@file:JvmName("SegmentEntityKt")

package com.alretia.data.model.segments

fun SegmentEntity.toDomain(): SegmentDM =
    SegmentDM(
        code = this.code.uppercase(),
        id = this.id ?: 0
    )
