/*
 * Copies an SSRangeAmountEntity field for field into an SSRangeAmountDM; both fields are non-null
 * strings, so no defaults are needed.
 */
@file:JvmName("SSRangeAmountEntityKt")

package com.alretia.data.model.selfservice.entity

import com.alretia.data.model.selfservice.model.SSRangeAmountDM

fun SSRangeAmountEntity.toDM(): SSRangeAmountDM {
    return SSRangeAmountDM(
        code = code,
        value = value
    )
}
