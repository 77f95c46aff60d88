package payment

import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.payment.benefits.Redemption

/**
 * The takeout order's cart as the order's screens read it (NavigationScreen.getConfigurator):
 * products, totals, benefits and discounts. Written from its callers; SollaRenCartVM holds it.
 */
interface PaymentConfigurator {
    val productList: List<FullProductDM>
    val subtotal: Float
    val totalQuantity: Int
    val selectedProducts: MutableList<Any>
    fun getDiscounts(): List<DiscountsDM>?
    fun removeProduct(productId: String)
    fun findProduct(productId: String): FullProductDM?
    fun clearProducts()
    fun getBenefits(): List<Redemption>?
    fun getSelectedBenefits(): List<Redemption>?
    fun refreshTotals()
    fun getRemainingAmount(): Float
}
