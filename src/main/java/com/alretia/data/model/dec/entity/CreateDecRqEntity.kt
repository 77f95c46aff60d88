/*
 * Request payload holding a single cuil string, with no explicit serialized name.
 */
package com.alretia.data.model.dec.entity

internal data class CreateDecRqEntity(
    val cuil: String
)
