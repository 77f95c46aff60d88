/*
 * Rows of the product list: a product card or an end-of-list marker.
 */
package marketplace

sealed class ProductListItem {
    data class ProductCard(val productVM: MarketplaceProductVM) : ProductListItem()
    object EndOfListItem : ProductListItem()
}
