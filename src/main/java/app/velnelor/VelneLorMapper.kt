/*
 * Turns one VelneLorDM movement into DecPurchaseEvent rows for a purchase detail screen. Each
 * public build*Item method picks the icons, title and subtitle for one kind of sale. It then calls
 * buildProductDetail, which builds the line items, total, installment text and mixed sub-payment
 * breakdown, or buildTipDetail for buildSaleTypeItem. While the line items are built, descriptions
 * of top discounts are collected into topDiscounts, and topDiscountMessage reads them afterwards.
 * Each builder passes productDetail before disclaimerText, and Kotlin evaluates named arguments in
 * the order written, so the disclaimer sees the discounts gathered by that same call.
 */
package app.velnelor

import app.android.resources.ResourceAccess
import app.payments.model.SollaRenDetail
import app.payments.model.VelneLorPurchaseVM
import app.payments.model.PurchaseItemVM
import app.purchase2.SubPaymentListBuilder
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.discounts.domain.DiscountDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.fentevo.domain.VMProductDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import dec.event.DecPurchaseEvent
import movement.detail.ListType

class VelneLorMapper(
    velneLorDM: VelneLorDM,
    private val cardBrands: List<CardBrandDM>,
    private val appResources: ResourceAccess,
    private val parentFlow: movement.detail.ListType
) {

    private val movement: VelneLorDM = velneLorDM

    // Filled while the line items are built; read by topDiscountMessage()
    private val topDiscounts: MutableList<String> = mutableListOf()

    /**
     * Compared against the first product's subCategory in buildCategoryTitle.
     */
    private val airSubCategory = "AIR"
    private val waterSubCategory = "WATER"
    /**
     * Compared against the commerce provider, not a product subCategory, when choosing the refund
     * subtitle in buildQrItem.
     */
    private val farinaSubCategory = "FARINA"

    /**
     * Resolved once, on first read, from the first product only; the result is reused by every
     * line item and by buildQrItem.
     */
    private val categoryTitle: String by lazy {
        buildCategoryTitle()
    }

    /**
     * Tips are folded into the line items and the total everywhere except the DEC_LIST flow.
     */
    private val showTipTotal = parentFlow != ListType.DEC_LIST

    private fun buildProductDetail(): VelneLorPurchaseVM {
        // The sub-payment breakdown is attached only when the gateway channel is exactly "MIXED";
        // any other value leaves it null.
        return VelneLorPurchaseVM(
            products = buildLineItems(movement, showTipTotal),
            totalAmount = getFormattedTotal(),
            installments = buildInstallmentsText(movement),
            sollaRenDetailInfo = if (movement.gatewayChannel == "MIXED")
                buildSubPaymentsDetail(movement) else null,
        )
    }

    /**
     * Always yields one tip row, and its total repeats the same amount; a null tip shows 0f, and
     * isTipProcessed is not checked here.
     */
    private fun buildTipDetail(): VelneLorPurchaseVM {
        val tipItems = mutableListOf<PurchaseItemVM>()
        tipItems.add(
            PurchaseItemVM(
                productDescription = getResourceString(R.string.payment_detail_tip),
                productPrice = FormatUtils.formatCurrency(movement.tip?.amount ?: 0f)
            )
        )
        return VelneLorPurchaseVM(
            products = tipItems,
            totalAmount = FormatUtils.formatCurrency(movement.tip?.amount ?: 0f)
        )
    }

    /**
     * Example: 3 installments of 150.5 fill fee_and_amount with 3 and the formatted 150.5; a count
     * of 1 or less gives null, so no installment line is shown.
     */
    private fun buildInstallmentsText(dm: VelneLorDM): String? =
        if (dm.installments > 1) {
            getResourceString(
                R.string.fee_and_amount,
                dm.installments,
                FormatUtils.formatCurrency(dm.installmentsAmount)
            )
        } else {
            null
        }

    /**
     * Splits the built sub-payment items into two slots by their icon code; if several items land
     * in the same slot, the last one wins. Returns null when the builder yields nothing.
     */
    private fun buildSubPaymentsDetail(dm: VelneLorDM): SollaRenDetail? {
        val subPayments = SubPaymentListBuilder(
            subPayments = dm.subPayments,
            brands = cardBrands,
            appResources = appResources,
            gateway = dm.gateWayChannel
        ).buildPaymentItems()

        if (subPayments.isEmpty()) return null

        val result = SollaRenDetail()

        subPayments.forEach { subPayment ->
            if (subPayment.code == R.drawable.ic_ypf_dec) {
                result.decDescription = subPayment.description
                result.decTotal = subPayment.total
            } else {
                result.cardDescription = subPayment.description
                result.cardTotal = subPayment.total
            }
        }

        return result
    }

    private fun buildCategoryTitle(): String {
        // An empty product list gives null here, which falls to the default label.
        val subCategory = movement.products.firstOrNull()?.subCategory
        return when (subCategory) {
            airSubCategory -> getResourceString(R.string.lbl_air_service)
            waterSubCategory -> getResourceString(R.string.lbl_water_service)
            else -> getResourceString(R.string.lbl_nach_detail)
        }
    }

    /**
     * Rows are added in a fixed order: products, then discounts, then rewards, then the tip, and
     * the screen shows them in that order.
     */
    private fun buildLineItems(
        dm: VelneLorDM,
        showTotalAmountWithTip: Boolean
    ): List<PurchaseItemVM> = buildList {
        dm.products.forEach { product: VMProductDM ->
            val title = if (isNotNachCategory()) {
                categoryTitle
            } else {
                // Quantity 2.0 gives "Title (2)"; 2.7 is truncated by toInt to "(2)"; a quantity
                // of exactly 1 shows the bare title.
                if (product.quantity > 1f) "${product.title} (${product.quantity.toInt()})"
                else product.title
            }
            add(
                PurchaseItemVM(
                    productDescription = title,
                    productPrice = FormatUtils.formatCurrency(product.amount.toString())
                )
            )
        }

        dm.discounts.forEach { discount: DiscountDM ->
            add(
                PurchaseItemVM(
                    productDescription = discount.description,
                    productPrice = "- " + FormatUtils.formatCurrency(discount.amount.toString())
                )
            )
            // Recorded here so topDiscountMessage can build the disclaimer after the list is
            // complete.
            if (discount.topDiscount) {
                topDiscounts.add(discount.description)
            }
        }

        dm.rewards.forEach { reward ->
            add(
                PurchaseItemVM(
                    productDescription = reward.description.truncateDescription(),
                    productPrice = FormatUtils.formatCurrency(reward.amount.toString()),
                )
            )
        }

        if (showTotalAmountWithTip) {
            val tip = dm.tip
            // A tip row is added only if the tip exists and was processed, matching the rule
            // getFormattedTotal uses for the total.
            if (tip != null && tip.isTipProcessed) {
                add(
                    PurchaseItemVM(
                        productDescription = getResourceString(R.string.payment_detail_tip),
                        productPrice = FormatUtils.formatCurrency(tip.amount),
                    )
                )
            }
        }
    }

    /**
     * Keeps the text before the first "-", for example "Bonus points - May" becomes "Bonus points
     * ", and truncates it to 22. Any exception, including the one from !! on a null result,
     * retries with the whole description.
     */
    private fun String.truncateDescription() = try {
        TextFormatter.truncate(this.split("-")[0], 22)!!
    } catch (e: Exception) {
        TextFormatter.truncate(this, 22)!!
    }

    /**
     * The helpers from here to paymentMethodLabel are used only by buildSaleTypeItem. Their
     * fallbacks differ: for example, "VENDING_MACHINES" gets the store icon but the gas title, the
     * QR drawable and the QR label.
     */
    private fun iconForSaleType(saleType: String): Int = when (saleType) {
        "FULL_STORE", "STORE", "VENDING_MACHINES" -> R.drawable.ic_sale_status_store
        else -> R.drawable.ys_ic_range_arrow_right
    }

    private fun titleForSaleType(saleType: String): String = when (saleType) {
        "FULL_STORE" -> getResourceString(R.string.lbl_full_store_order)
        "STORE" -> getResourceString(R.string.lbl_store_payment)
        "BOXES" -> getResourceString(R.string.lbl_boxes_payment)
        else -> getResourceString(R.string.lbl_gas_payment_detail)
    }

    private fun drawableForSaleType(saleType: String): Int = when (saleType) {
        "FULL_STORE", "STORE" -> R.drawable.ic_pago_fullstore
        "PAYMENT_LINK" -> R.drawable.ic_payment_link_detail
        else -> R.drawable.ic_pago_qr
    }

    private fun paymentMethodLabel(saleType: String): String = when (saleType) {
        "FULL_STORE" -> getResourceString(R.string.lbl_app_payment)
        else -> getResourceString(R.string.lbl_qr_payment)
    }

    private fun getFormattedTotal(): String {
        val tip = movement.tip
        // Example: in the DEC_LIST flow, a processed tip is ignored and totalPaymentAmount is
        // shown.
        val amount = if (showTipTotal && tip?.isTipProcessed == true) {
            tip.totalAmountWithTip
        } else {
            movement.totalPaymentAmount
        }
        return FormatUtils.formatCurrency(amount)
    }

    /**
     * Generic QR purchase; the same event shape as the other builders, differing only in icons and
     * labels.
     */
    fun buildPurchaseItem(): DecPurchaseEvent = DecPurchaseEvent(
        icon = R.drawable.ys_ic_range_arrow_right,
        date = DateUtils.formatRelativeDateUtc(movement.creationDate),
        drawable = R.drawable.ic_pago_qr,
        title = getResourceString(R.string.lbl_purchase),
        subtitle = getResourceString(R.string.lbl_qr_payment),
        productDetail = buildProductDetail(),
        disclaimerText = topDiscountMessage(),
    )

    /**
     * The subtitle switches to the canceled-order text when the movement is refunded.
     */
    fun buildFullStoreItem(): DecPurchaseEvent = DecPurchaseEvent(
        icon = R.drawable.ic_sale_status_store,
        date = DateUtils.formatRelativeDateUtc(movement.creationDate),
        drawable = R.drawable.ic_pago_fullstore,
        title = getResourceString(R.string.lbl_full_store_order),
        subtitle = getResourceString(
            if (movement.isRefunded) R.string.my_full_store_orders_canceled
            else R.string.lbl_app_payment
        ),
        productDetail = buildProductDetail(),
        disclaimerText = topDiscountMessage()
    )

    fun buildBoxesItem(): DecPurchaseEvent = DecPurchaseEvent(
        icon = R.drawable.ys_ic_range_arrow_right,
        date = DateUtils.formatRelativeDateUtc(movement.creationDate),
        drawable = R.drawable.ic_pago_qr,
        title = getResourceString(R.string.lbl_boxes_payment),
        subtitle = getResourceString(R.string.lbl_qr_payment),
        productDetail = buildProductDetail(),
        disclaimerText = topDiscountMessage()
    )

    fun buildGasItem(): DecPurchaseEvent = DecPurchaseEvent(
        icon = R.drawable.ys_ic_range_arrow_right,
        date = DateUtils.formatRelativeDateUtc(movement.creationDate),
        drawable = R.drawable.ic_pago_qr,
        title = getResourceString(R.string.lbl_gas_payment_detail),
        subtitle = getResourceString(R.string.lbl_qr_payment),
        productDetail = buildProductDetail(),
        disclaimerText = topDiscountMessage()
    )

    /**
     * Every label in this class goes through here, so formatting arguments are applied by
     * ResourceAccess.
     */
    fun getResourceString(
        id: Int,
        vararg formatArgs: Any,
    ): String = appResources.getFormattedString(id, *formatArgs)

    /**
     * Zero top discounts give an empty string, one names that discount, and two or more give the
     * generic message. Because the list accumulates, a second build call with one top discount
     * already counts two.
     */
    fun topDiscountMessage(): String {
        return if (topDiscounts.isNotEmpty()) {
            if (topDiscounts.size == 1) {
                getResourceString(R.string.top_discount_fb_msg, topDiscounts[0])
            } else {
                getResourceString(R.string.top_discount_all_rewards)
            }
        } else {
            ""
        }
    }

    /**
     * Compares resolved text rather than the subCategory, so it depends on the air, water and
     * default labels resolving to different strings.
     */
    fun isNotNachCategory(): Boolean {
        return categoryTitle != getResourceString(R.string.lbl_nach_detail)
    }

    fun buildPaymentLinkItem(): DecPurchaseEvent = DecPurchaseEvent(
        icon = R.drawable.ys_ic_range_arrow_right,
        date = DateUtils.formatRelativeDateUtc(movement.creationDate),
        drawable = R.drawable.ic_payment_link_detail,
        title = getResourceString(R.string.lbl_payment_link_detail_type),
        subtitle = getResourceString(R.string.lbl_payment_link_detail_payment),
        productDetail = buildProductDetail(),
        disclaimerText = topDiscountMessage(),
    )

    fun buildStoreItem(): DecPurchaseEvent = DecPurchaseEvent(
        icon = R.drawable.ic_sale_status_store,
        date = DateUtils.formatRelativeDateUtc(movement.creationDate),
        drawable = R.drawable.ic_pago_qr,
        title = getResourceString(R.string.lbl_store_payment),
        subtitle = getResourceString(R.string.lbl_qr_payment),
        productDetail = buildProductDetail(),
        disclaimerText = topDiscountMessage()
    )

    /**
     * Uses buildTipDetail, which adds nothing to topDiscounts, so the disclaimer is empty unless
     * an earlier build call on this instance filled the list.
     */
    fun buildSaleTypeItem(saleType: String): DecPurchaseEvent {
        return DecPurchaseEvent(
            icon = iconForSaleType(saleType),
            date = DateUtils.formatRelativeDateUtc(movement.creationDate),
            drawable = drawableForSaleType(saleType),
            title = titleForSaleType(saleType),
            subtitle = paymentMethodLabel(saleType),
            productDetail = buildTipDetail(),
            disclaimerText = topDiscountMessage(),
        )
    }

    /**
     * The title comes from the lazy category label, so it is the air, water or default text.
     */
    fun buildQrItem(): DecPurchaseEvent = DecPurchaseEvent(
        icon = R.drawable.ic_sale_status_qr,
        date = DateUtils.formatRelativeDateUtc(movement.creationDate),
        drawable = R.drawable.ic_pago_qr,
        title = categoryTitle,
        subtitle = getResourceString(
            if (movement.isRefunded &&
                movement.commerceDM?.provider == farinaSubCategory
            ) {
                R.string.movement_canceled2
            } else if (movement.isRefunded) {
                R.string.movement_canceled
            } else {
                R.string.lbl_qr_payment
            }
        ),
        productDetail = buildProductDetail(),
        disclaimerText = topDiscountMessage()
    )
}
