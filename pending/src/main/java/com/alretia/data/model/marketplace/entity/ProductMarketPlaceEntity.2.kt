package com.alretia.data.model.marketplace.entity

import com.alretia.data.model.marketplace.domain.ProductMarketplaceDM
import com.alretia.data.model.marketplace.domain.SupplierDM

// MARKETPLACE
fun ProductMarketPlaceEntity.toDM() = ProductMarketplaceDM(
    id ?: 0L,
    title ?: "",
    descriptionLarge ?: "",
    descriptionShort ?: "",
    categories?.map { it.toDM() } ?: listOf(),
    images?.map { it.toDM() } ?: listOf(),
    supplier?.toDM() ?: SupplierDM(0L, ""),
    price ?: 0.0,
    pricePoints ?: 0.0,
    availableApp?.let { it == 1 } ?: false,
    onSale?.let { it == 1 } ?: false,
    isVirtual?.let { it == 1 } ?: false,
    idCategoryDefault ?: 0L,
    idDefaultImage ?: "",
    discountType ?: "",
    discountPercentage ?: 0.0,
    discountAmount ?: 0.0,
    priceOriginal ?: 0.0,
    quantity ?: 0
)
