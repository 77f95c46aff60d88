/*
 * Request payload holding a single address string, with no explicit serialized name.
 */
package com.alretia.data.model.dec.entity

internal data class DecAliasRqEntity(
    val address: String
)
