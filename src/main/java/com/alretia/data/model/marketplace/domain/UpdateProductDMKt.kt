/*
 * Maps an UpdateProductDM to an UpdateProductEntity, passing productId and the nullable quantity
 * through unchanged.
 */
@file:JvmName("UpdateProductDMKt")

package com.alretia.data.model.marketplace.domain

import com.alretia.data.model.marketplace.entity.UpdateProductEntity

/**
 * The arguments are positional, so their order must match UpdateProductEntity's constructor.
 */
fun UpdateProductDM.toEntity(): UpdateProductEntity = UpdateProductEntity(
    this.productId,
    this.quantity,
)
