/*
 * Drives the checkout of a payment link that can be paid partly with a redemption: it works out
 * which products stay eligible, which redemptions may be offered and what amount is left to pay.
 * bindData must come first, since every amount, list and request later reads the link data it
 * stores; setDiscounts should come before it so the first summary includes those discounts.
 * Selecting, applying matched discounts and resetting all rewrite the shared displayItems list
 * through one PurchaseSummaryBuilder, and they keep the enabled flags in selectionItems in step
 * with selectedIndex. The final state becomes a PurchasePaymentInfo for the payment call.
 */
package app.paymentlink2

import app.android.resources.ResourceAccess
import app.arguments.Arguments
import app.paymentlink.mapper.LinkDiscountsRqMapper
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.presentation.mapper.RedemptionItemsMapper
import app.purchase2.PaymentLinkDetailMapper
import app.purchase2.PurchaseSummaryBuilder
import cards2.BaseCard
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import com.alretia.data.model.orders.paymentlink.model.ProductsPLDM
import com.alretia.data.model.redemption.domain.RedemptionDM
import dialogs.PurchasePaymentInfo
import items.ListItem
import app.model.parcelable.BaseRewardItem
import paymentlink.PaymentLinkData
import paymentlink.PaymentLinkWrapper
import kotlin.math.abs

class RedemptionPresenter(
    private val resources: ResourceAccess,
    arguments: Arguments?
) {

    /**
     * Read from the arguments under LIST_PAYMENT_ITEM; when it is absent, the product section
     * comes back empty and the discount and payment requests come back null.
     */
    private var paymentLink: PaymentLinkDM? = arguments?.getParcelable("LIST_PAYMENT_ITEM")
    private var wrapper: PaymentLinkWrapper? = null
    private var redemptionData: PaymentLinkData? = null
    private var discounts: List<DiscountsDM>? = null
    private var redemptions: List<RedemptionDM>? = null
    private var eligibleProducts: List<ProductsPLDM>? = null
    /**
     * When true, amounts use data.discountsMatch instead of discounts; applyMatchedDiscounts sets
     * it and reset clears it.
     */
    private var discountsMatched = false
    private val calculator = PurchaseSummaryBuilder(resources)
    private var enabled: Boolean = false
    /**
     * True when the bound data has at least one product blocker; isExhausted and
     * isBlockedWithoutSelection depend on it.
     */
    private var hasAppliedDiscounts: Boolean = false

    fun bindData(data: PaymentLinkData): Unit? {
        redemptionData = data
        return data?.let {
            // An empty blocker list keeps every product, and a null blocker list also keeps every
            // product by way of excludeMatchedProducts.
            eligibleProducts = if (data.productMatchBlockers?.size == 0) {
                data.plRq.products
            } else {
                excludeMatchedProducts(data)
            }
            matchProducts(data.redemptions)
            calculator.setProducts(data.productMatchBlockers)
            // eligibleProducts must already be set here; the rebuild appends, so calling bindData
            // a second time stacks a second summary onto the first.
            rebuildDisplayList()
            hasAppliedDiscounts = data.productMatchBlockers?.isNotEmpty() == true
        }
    }

    private var selectionItems: List<BaseCard> = mutableListOf()
    /**
     * -1 means nothing is selected; otherwise the same position indexes both redemptions and
     * selectionItems.
     */
    private var selectedIndex: Int = -1
    private val displayItems = ArrayList<BaseRewardItem>()

    /**
     * A redemption matches when it is a blocker and one of the comma-separated codes in its
     * productFullCode equals a product code. price keeps the price of the last matched product,
     * and filterRedemptions uses it as the cap for every matched redemption.
     */
    private fun matchProducts(list: List<RedemptionDM>): List<RedemptionDM>? {
        val data = redemptionData ?: return null
        val itemsSize = data.plRq.products.size
        var price = 0f
        list.map {
            val byCode = data.plRq.products.firstOrNull { p ->
                p.code?.let { code ->
                    it.productFullCode?.split(",")?.contains(code) == true && it.isBlocker
                } ?: false
            }
            if (byCode != null) {
                price = byCode.price
                it.isMatch = true
            }
        }
        val filtered = filterRedemptions(list, calculateRemaining(), price, data.minAmount, itemsSize)
        redemptions = filtered
        selectionItems = RedemptionItemsMapper(resources, filtered).buildItems() as List<BaseCard>
        return filtered
    }

    fun selectRedemption(index: Int): RedemptionDM? {
        // Reselecting the current index changes nothing and returns null instead of the selection.
        if (selectedIndex == index) return null
        if (selectedIndex >= 0) selectionItems[selectedIndex].enabled = false
        selectedIndex = index
        selectionItems[index].enabled = true
        applySelection(index)
        return getSelectedRedemption()
    }

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    fun setDiscounts(discounts: List<DiscountsDM>) {
        this.discounts = discounts
    }

    fun setWrapper(wrapper: PaymentLinkWrapper) {
        this.wrapper = wrapper
    }

    fun hasSelections(): Boolean = selectionItems.isNotEmpty()

    fun isExhausted(): Boolean = hasAppliedDiscounts && selectionItems.isEmpty()

    private fun applySelection(index: Int) {
        if (index != -1) {
            val redemption = redemptions?.get(index)
            redemption?.let {
                calculator.updateRedemptionRow(displayItems, it)
                calculator.updateTotal(displayItems, calculateRemaining())
            }
        }
    }

    fun applyMatchedDiscounts(discountsMatch: List<DiscountsDM>) {
        this.discountsMatched = true
        // The list is refilled in place, so data.discountsMatch stays the same object. The refresh
        // clears displayItems, so the selected redemption row has to be applied again afterwards.
        redemptionData?.discountsMatch?.apply {
            clear()
            addAll(discountsMatch)
        }
        refreshDisplayList()
        applySelection(selectedIndex)
    }

    /**
     * Expects a current selection: with selectedIndex at -1, the card lookup is out of range.
     */
    fun reset() {
        calculator.removeRedemptionRow(displayItems)
        selectionItems[selectedIndex].enabled = false
        selectedIndex = -1
        discountsMatched = false
        redemptionData?.discountsMatch?.clear()
        refreshDisplayList()
    }

    fun calculateRemaining(): Float = redemptionData?.let { calculateRemainingAmount(it, getSelectedRedemption()) } ?: 0f

    fun buildPaymentProducts(): ArrayList<ListItem> {
        val builder = ArrayList<ListItem>()
        paymentLink?.let {
            builder.addAll(calculator.buildProductSection(it.products, discounts))
        }
        return builder
    }

    fun buildDiscountsRequest(selected: RedemptionDM? = null) = paymentLink?.let { LinkDiscountsRqMapper(it, selected).toDiscountsRq() }

    fun createPayment(paymentRs: PaymentPLDM): PaymentFeedbackData? {
        val data = buildPaymentRequest() ?: return null
        return PaymentLinkDetailMapper().mapPaymentLinkDetail(paymentRs, data)
    }

    /**
     * totalAmount is what remains after the redemption and discounts, subTotalAmount is the link's
     * own total, and the flag from setEnabled becomes commerceIsEnableDec.
     */
    fun buildPaymentRequest() = paymentLink?.let {
        PurchasePaymentInfo(
            totalAmount = calculateRemaining(),
            subTotalAmount = it.totalAmount,
            withIsRedemption = getSelectedRedemption() != null,
            stationName = it.businessName,
            pIId = it.id,
            universalId = it.clientUniversalId,
            redemption = getSelectedRedemption(),
            fuelStationId = it.commerceId,
            flowType = "PAYMENT_LINK",
            qrPlace = "",
            fuelPump = "",
            commerceIsEnableDec = enabled,
        )
    }

    fun getPaymentLink() = paymentLink

    fun getWrapper() = wrapper

    // A product is kept when there are no blockers or no blocker equals it
    private fun excludeMatchedProducts(data: PaymentLinkData): List<ProductsPLDM> {
        return data.plRq.products.filter { product ->
            data.productMatchBlockers?.let { blockers -> blockers.none { it == product } } ?: true
        }
    }

    private fun filterRedemptions(
        redemptions: List<RedemptionDM>,
        remainingTotal: Float,
        blockerPrice: Float,
        minAmount: Float,
        itemsCount: Int
    ): List<RedemptionDM> {
        // Drops redemptions whose first reward has no price plan, and drops all of them when the
        // link has no products.
        return redemptions.filter { item ->
            if (item.rewards?.firstOrNull()?.pricePlan.isNullOrEmpty()) return@filter false
            if (itemsCount <= 0) return@filter false

            when {
                // A matched redemption stays only if its discount does not exceed the blocker
                // price.
                item.isMatch -> abs(item.discountValue) <= blockerPrice
                // Example: remaining 50, minAmount 10 and discount 45 leave 5, which is below the
                // minimum and not zero, so the redemption is dropped; a discount of 50 on a
                // one-product link leaves exactly 0 and is kept.
                !((remainingTotal - abs(item.discountValue)) >= minAmount) -> {
                    val newAmount = remainingTotal - abs(item.discountValue)
                    newAmount == 0f && itemsCount == 1
                }
                else -> true
            }
        }
    }

    fun getDisplayItems() = displayItems

    fun getSelectionItems() = selectionItems

    fun hasDiscounts() = discounts != null

    /**
     * toInt truncates, so a remaining amount of 0.9 counts as fully covered.
     */
    fun isSingleFullyCovered(): Boolean {
        val size = redemptionData?.plRq?.products?.size
        return size == 1 && calculateRemaining().toInt() == 0
    }

    fun hasDisplayItems() = displayItems.isNotEmpty()

    fun isBlockedWithoutSelection() = hasAppliedDiscounts && getSelectedRedemption() == null

    /**
     * Appends without clearing and passes discounts directly rather than the active discount list.
     */
    private fun rebuildDisplayList() {
        if (redemptionData != null) {
            displayItems.addAll(
                calculator.buildPurchaseSummary(
                    eligibleProducts ?: emptyList(),
                    discounts,
                    calculateRemaining()
                )
            )
        }
    }

    /**
     * Example: totalAmount 100 with a first blocker priced 30 gives 70. A selected blocker
     * redemption worth 20 adds back 30 minus 20, giving 80; a non-blocker selection leaves 70. The
     * active discounts are then subtracted from the result.
     */
    private fun calculateRemainingAmount(data: PaymentLinkData, selected: RedemptionDM?): Float {
        val blockerProduct = data.productMatchBlockers?.firstOrNull()
        val blockerAmount = blockerProduct?.price?.let { abs(it) } ?: 0f
        val total = data.plRq.totalAmount - (blockerProduct?.price?.let { abs(it) } ?: 0f)
        val withRedemption = selected?.let {
            if (it.isBlocker) total + ((blockerAmount.takeIf { v -> v != 0f }?.let { abs(it) } ?: 0f) - abs(it.discountValue)) else total
        } ?: total
        return withRedemption - sumDiscounts(getActiveDiscounts(data))
    }

    private fun getActiveDiscounts(data: PaymentLinkData): List<DiscountsDM> {
        // The elvis applies only to discounts, so matched mode uses data.discountsMatch as it is.
        return if (discountsMatched) data.discountsMatch else discounts ?: emptyList()
    }

    private fun refreshDisplayList() {
        displayItems.clear()
        redemptionData?.let { displayItems.addAll(computeDisplayList(it)) }
    }

    /**
     * Unlike rebuildDisplayList, this honours matched mode through getActiveDiscounts.
     */
    private fun computeDisplayList(data: PaymentLinkData): ArrayList<BaseRewardItem> {
        return calculator.buildPurchaseSummary(
            eligibleProducts ?: emptyList(),
            getActiveDiscounts(data),
            calculateRemaining()
        )
    }

    private fun getSelectedRedemption(): RedemptionDM? = if (selectedIndex >= 0) redemptions?.get(selectedIndex) else null

    private fun sumDiscounts(list: List<DiscountsDM>): Float {
        var total = 0f
        for (item in list) total += item.amountDiscount
        return total
    }
}
