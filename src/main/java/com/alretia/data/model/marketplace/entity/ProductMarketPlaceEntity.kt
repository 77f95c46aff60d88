/*
 * Gson reads a marketplace product into this all-nullable entity, and the toDM extension turns it
 * into a ProductMarketplaceDM with no nulls. Nested categories, images and supplier are converted
 * through their own toDM mappers. Missing numbers become zero, missing strings become empty, and
 * missing lists become empty lists, so the domain model can't tell an absent value from a real
 * zero or empty one.
 */
package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.marketplace.domain.ProductMarketplaceDM
import com.alretia.data.model.marketplace.domain.SupplierDM

/**
 * The flags availableApp, onSale and isVirtual arrive as integers, and toDM treats only 1 as true,
 * so 0, 2 or null all give false. A null supplier becomes SupplierDM(0L, "").
 */
data class ProductMarketPlaceEntity(
    val id: Long?,
    val title: String?,
    @SerializedName("description_large") val descriptionLarge: String?,
    @SerializedName("description_short") val descriptionShort: String?,
    val categories: List<CategoryProductEntity>?,
    val images: List<ImageProductEntity>?,
    val supplier: SupplierEntity?,
    val price: Double?,
    @SerializedName("price_points") val pricePoints: Double?,
    @SerializedName("available_app") val availableApp: Int?,
    @SerializedName("on_sale") val onSale: Int?,
    @SerializedName("is_virtual") val isVirtual: Int?,
    @SerializedName("id_category_default") val idCategoryDefault: Long?,
    @SerializedName("id_default_image") val idDefaultImage: String?,
    @SerializedName("discount_type") val discountType: String?,
    @SerializedName("discount_percentage") val discountPercentage: Double?,
    @SerializedName("discount_amount") val discountAmount: Double?,
    @SerializedName("price_original") val priceOriginal: Double?,
    val quantity: Int?
)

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
