/*
 * Product entry for the full list, usually built from a FullProductDM through the secondary
 * constructor, which copies the product's fields, derives a display name and keeps the source
 * object. amount starts at zero, and formattedPrice is computed once, when the object is
 * constructed.
 */
package app.full.viewmodel

import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter

data class FullProductVM (
    val id : String,
    val name : String,
    val price : Float,
    var image : String?,
    val categoryId : Int,
    val fullProductDM : FullProductDM,
    var amount : Int = 0
):FullListItemVM(){

    val formattedPrice: String = FormatUtils.formatCurrency(price.toString())

    constructor(product: FullProductDM) : this(
        id = product.id,
        name = normalizeDisplayName(product),
        price = product.price,
        image = product.imageUrl,
        categoryId = product.categoryId,
        fullProductDM = product
    )

    companion object {
        private fun normalizeDisplayName(product: FullProductDM): String {
            // The name falls back to the description, then to an empty string if both are null;
            // after capitalizing, runs of whitespace collapse to one space, so "big   box" becomes
            // one space apart.
            val raw = (product.name ?: product.description).orEmpty()
            val capitalized = TextFormatter.capitalize(raw)
            return capitalized.replace("\\s+".toRegex(), " ")
        }
    }
}
