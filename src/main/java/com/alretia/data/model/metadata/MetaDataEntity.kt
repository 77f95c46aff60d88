/*
 * Carries just a result count, which defaults to zero when omitted.
 */
package com.alretia.data.model.metadata

data class MetaDataEntity(
    val results: Int = 0
)
