/*
 * Pairs a product description with its price text; toString prints the name PurchaseItemViewModel
 * instead.
 */
package app.payments.model

data class PurchaseItemVM(
        val productDescription: String,
        val productPrice: String
) {
    override fun toString(): String {
        return "PurchaseItemViewModel(productDescription=$productDescription, productPrice=$productPrice)"
    }
}
