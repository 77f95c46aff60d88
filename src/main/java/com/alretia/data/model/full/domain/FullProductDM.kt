/*
 * Holds one product with its prices and a mutable quantity, is Parcelable, and bases its equality
 * on id alone.
 */
package com.alretia.data.model.full.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullProductDM(
    var id: String,
    val isAvailable: Boolean,
    val categoryId: Int,
    val imageUrl: String?,
    val description: String?,
    val longDescription: String?,
    val name: String?,
    var price: Float,
    val listPrice: Float,
    var sellingPrice: Float,
    var quantity: Int
) : Parcelable {

    /**
     * Builds a new instance from the current values, so later changes to the copy's var fields
     * leave the original unchanged.
     */
    fun duplicate() = FullProductDM(
        id,
        isAvailable,
        categoryId,
        imageUrl,
        description,
        longDescription,
        name,
        price,
        listPrice,
        sellingPrice,
        quantity
    )

    // Products are considered equal when their ids match.
    override fun equals(other: Any?): Boolean = other is FullProductDM && id == other.id

    /**
     * Hashes only id to stay consistent with equals, so products sharing an id collide in sets and
     * map keys even when price or quantity differ.
     */
    override fun hashCode(): Int = id.hashCode()
}
