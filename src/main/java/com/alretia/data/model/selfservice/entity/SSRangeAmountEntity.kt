/*
 * Holds a code and a value as two non-null strings, and is mapped to SSRangeAmountDM by toDM.
 */
package com.alretia.data.model.selfservice.entity

data class SSRangeAmountEntity(
    val code: String,
    val value: String
)
