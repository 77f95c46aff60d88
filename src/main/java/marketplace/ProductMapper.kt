/*
 * Turns a domain product into the display model, formatting money, percent and points as text and
 * leaving an empty string wherever the value is not positive.
 */
package marketplace

import com.alretia.data.model.marketplace.domain.ProductMarketplaceDM
import com.alretia.jpm.utils.FormatUtils

fun ProductMarketplaceDM.toProductVM(): MarketplaceProductVM {
    val id = this.id.toInt()
    val title = this.title
    val brand = this.supplier.description
    val isOnSale = this.onSale
    val isVirtual = this.isVirtual
    // toInt truncates, so a 12.7 percentage shows as minus formatPercent(12).
    val discount = if (this.discountPercentage > 0) {
        "-${FormatUtils.formatPercent(this.discountPercentage.toInt())}"
    } else {
        ""
    }
    val price = (if (this.price > 0) {
        FormatUtils.formatCurrencyWithSymbol(this.price)
    } else {
        ""
    })!!
    // Tests price, not priceOriginal, so a zero price blanks both strings.
    val beforePrice = (if (this.price > 0) {
        FormatUtils.formatCurrencyWithSymbol(this.priceOriginal)
    } else {
        ""
    })!!
    val points = if (this.pricePoints > 0) {
        "${FormatUtils.formatInteger(this.pricePoints.toInt())} Pts"
    } else {
        ""
    }
    // Same value as points, with a leading plus.
    val andPoints = if (this.pricePoints > 0) {
        "+ ${FormatUtils.formatInteger(this.pricePoints.toInt())} Pts"
    } else {
        ""
    }
    // prefer the default image, fall back to the first one
    val imageUrl = if (this.images.isNotEmpty()) {
        // The isNotEmpty guard keeps first() from throwing on an empty list.
        this.images.firstOrNull { it.default }?.url ?: this.images.first().url
    } else {
        ""
    }
    val descriptionLarge = this.descriptionLarge
    val listImages = this.images.map { it.url }
    // True for any non-zero value, including negative ones, while the points strings need a
    // positive value.
    val showPoints = this.pricePoints != 0.0
    val quantity = this.quantity

    return MarketplaceProductVM(
        id,
        title,
        brand,
        isOnSale,
        isVirtual,
        discount,
        price,
        beforePrice,
        points,
        andPoints,
        imageUrl,
        descriptionLarge,
        listImages,
        showPoints,
        quantity
    )
}
