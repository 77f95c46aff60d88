/*
 * Store list product row; the price and quantity can change, the name and id cannot.
 */
package app.full.viewmodel

data class FullStoreProductVM(
    val productName: String,
    var productPrice: String,
    var quantity: Int,
    val productId: String
) : FullStoreItemVM()
