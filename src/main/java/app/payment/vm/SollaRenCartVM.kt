/*
 * Keeps a product list and derives quantity, subtotal, discount and benefit totals from it,
 * posting the list through a LiveDataBridge after list changes. Totals are cached fields that
 * getRemainingAmount only reads, so refreshTotals or refreshAll must run after products, discounts
 * or selections change. Which benefits count depends on subtotal, discountTotal and the limit.
 */
package app.payment.vm

import app.livedata.LiveDataBridge
import payment.PaymentConfigurator
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.payment.benefits.Redemption

/**
 * Carrito de compras que mantiene sincronizados:
 *  – la lista de productos (cantidades y precios)
 *  – totales (cantidad y subtotal)
 */
class SollaRenCartVM(
    override var productList: MutableList<FullProductDM>
) : PaymentConfigurator {

    /* ---------- Estado observable ---------- */
    private val cart = LiveDataBridge()
    fun getCart(): LiveDataBridge = cart

    private var benefits: List<Redemption>? = null
    private var discounts: List<DiscountsDM>? = null
    private var discountTotal = 0f
    private var redemptionTotal = 0f
    override fun getDiscounts() = discounts


    /* ---------- Acumuladores ---------- */
    override var subtotal: Float = 0f
        private set
    override var totalQuantity: Int = 0
        private set
    private var remainingAmount: Float = 0f

    private var limit: Float = 0f

    init {
        cart.post(productList)   // notifica estado inicial
        recalcProducts()
    }

    /* ---------- Cálculos ---------- */

    private fun sumRedemptions() {
        // Uses absolute values, so a signed or unsigned discountValue subtracts the same; only
        // selected benefits that pass the limit are summed.
        redemptionTotal = 0f
        getSelectedBenefits()?.forEach { benefit ->
            redemptionTotal += kotlin.math.abs(benefit.discountValue).toFloat()
        }
    }

    private fun sumDiscounts() {
        discountTotal = 0f
        discounts?.forEach { disc ->
            discountTotal += kotlin.math.abs(disc.amountDiscount)
        }
    }

    private fun recalcProducts() {
        // Example: quantities 2 and 1 at prices 10.5 and 4 give totalQuantity 3 and subtotal 25.
        totalQuantity = 0
        subtotal = 0f
        productList.forEach { p ->
            totalQuantity += p.quantity
            subtotal += p.quantity * p.price
        }
    }

    override fun removeProduct(productId: String): Unit {
        val product = findProduct(productId)
        product?.let {
            // Zeroes quantity on the shared product object before removing it; an unknown id
            // changes nothing.
            it.quantity = 0
            productList.remove(it)
            recalcProducts()
            cart.post(productList)
        }
    }

    override fun findProduct(productId: String): FullProductDM? {
        // With duplicate ids the last match wins; no match gives null.
        return productList.filter { it.id == productId }.lastOrNull()
    }


    override fun clearProducts() {
        productList.forEach { it.quantity = 0 }
        productList.clear()
        recalcProducts()
        cart.post(productList)
    }

    /**
     * Only stores the value; benefit filtering applies it on the next getBenefits or
     * getSelectedBenefits call.
     */
    fun setLimit(limit: Float) {
        this.limit = limit
    }

    fun getLimit() = limit

    fun refreshAll() {
        recalcProducts()
        sumRedemptions()
        cart.post(productList)
    }


    override val selectedProducts: MutableList<Any> = mutableListOf()

    /** Beneficios cuyo descuento mantiene el monto restante sobre el límite. */
    private fun getBenefitsWithinLimit(): List<Redemption>? =
        benefits
            ?.filter { benefit ->
                (subtotal - discountTotal) - kotlin.math.abs(benefit.discountValue) >= getLimit()
            }



    /**
     * Marks each new benefit as selected when its first reward's pricePlan matches a currently
     * selected one. This must run before benefits is replaced, because getSelectedBenefits reads
     * the old list.
     */
    fun setBenefits(b: List<Redemption>?) {
        if (!b.isNullOrEmpty()) {
            getSelectedBenefits()?.forEach { sel ->
                b.forEach { nuevo ->
                    if (isSameRewardPlan(nuevo, sel)) nuevo.isSelected = true
                }
            }
        }
        benefits = b
    }

    private fun isSameRewardPlan(a: Redemption, b: Redemption): Boolean {
        // Both sides need at least one reward, and only the first rewards are compared.
        return !a.rewards.isNullOrEmpty() &&
                !b.rewards.isNullOrEmpty() &&
                a.rewards[0].pricePlan == b.rewards[0].pricePlan
    }

    /**
     * Tests each benefit alone, not cumulatively. Example: with subtotal 100, discountTotal 20 and
     * limit 50, a benefit worth 30 stays and one worth 31 is dropped.
     */
    override fun getBenefits(): List<Redemption>? = getBenefitsWithinLimit()

    override fun getSelectedBenefits(): List<Redemption>? =
        getBenefitsWithinLimit()?.filter { it.isSelected }



    fun setDiscounts(newDiscounts: List<DiscountsDM>?) {
        if (newDiscounts != null) {
            discounts = newDiscounts.toMutableList()
        }
        sumDiscounts()
    }

    override fun refreshTotals() {
        recalcProducts()
        sumRedemptions()
        sumDiscounts()
    }

    override fun getRemainingAmount(): Float {
        // Example: subtotal 100, discounts 20 and redemptions 30 give 50; a negative result is
        // clamped to 0.
        remainingAmount = subtotal - kotlin.math.abs(discountTotal) - kotlin.math.abs(redemptionTotal)
        if (remainingAmount < 0) {
            remainingAmount = 0f
        }
        return remainingAmount
    }


}
