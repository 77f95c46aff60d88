package app.payments.model

/**
 * installments and sollaRenDetailInfo default to null when absent; toString prints
 * "VelneLorPurchaseViewModel".
 */
data class VelneLorPurchaseVM(
        val products: List<PurchaseItemVM>,
        val totalAmount: String,
        val installments: String? = null,
        val sollaRenDetailInfo: SollaRenDetail? = null
) {
    override fun toString(): String {
        return "VelneLorPurchaseViewModel(products=$products, totalAmount=$totalAmount, installments=$installments, sollaRenDetailInfo=$sollaRenDetailInfo)"
    }
}
