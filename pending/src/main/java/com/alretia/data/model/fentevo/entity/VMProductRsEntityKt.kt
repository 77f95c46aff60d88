/*
 * Converts a nullable product response entity into its domain model, replacing missing fields with
 * empty strings or numeric defaults.
 */
package com.alretia.data.model.fentevo.entity

import com.alretia.data.model.fentevo.domain.VMProductDM

/**
 * A null unitPrice becomes 1.0, while a null amount or quantity becomes zero; id is copied as is.
 */
fun VMProductRsEntity.toDM():VMProductDM{
    return VMProductDM(
        id = this.id,
        description = this.description.orEmpty(),
        quantity = this.quantity ?: 0f,
        type = this.type.orEmpty(),
        code = this.code.orEmpty(),
        unitPrice = this.unitPrice ?: 1.0,
        title = this.title.orEmpty(),
        amount = this.amount ?: 0.0,
        subCategory = this.subCategory.orEmpty()
    )
}
