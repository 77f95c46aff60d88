/*
 * Holds one marketplace product's text, categories, images and supplier, its price in money and
 * points, its discount fields and original price, and flags for sale, virtual and app
 * availability.
 */
package com.alretia.data.model.marketplace.domain

data class ProductMarketplaceDM(
    val id: Long,
    val title: String,
    val descriptionLarge: String,
    val descriptionShort: String,
    val categories: List<CategoryProductDM>,
    val images: List<ImageProductDM>,
    val supplier: SupplierDM,
    val price: Double,
    val pricePoints: Double,
    val availableApp: Boolean,
    val onSale: Boolean,
    val isVirtual: Boolean,
    val idCategoryDefault: Long,
    val idDefaultImage: String,
    val discountType: String,
    val discountPercentage: Double,
    val discountAmount: Double,
    val priceOriginal: Double,
    var quantity: Int,
)
