/*
 * Domain form of the code and value pair, which toDM builds from SSRangeAmountEntity.
 */
package com.alretia.data.model.selfservice.model

data class SSRangeAmountDM(
    val code: String,
    val value: String
)
