package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.receipt.Disclaimer
import app.receipt.DiscountBanner
import app.receipt.Receipt
import app.receipt.ReceiptLine
import app.receipt.TopOnAllDisclaimer
import app.receipt.TopOnOneDisclaimer
import app.receipt.TopOnSomeDisclaimer
import app.receipt.VariousDiscountsDisclaimer
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.payment.benefits.domain.RewardDM
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.FormatUtils

/**
 * Arma el [Receipt] del pago a partir de [PaymentRsDM], las marcas de tarjeta
 * y los productos comprados.
 */
class PaymentReceiptBuilder(
    private val payment: PaymentRsDM,
    private val cardsList: List<CardBrandDM>,
    private val productList: List<FullProductDM>,
    private val resources: ResourceAccess
) {

    /** Agrega una línea de descuento (monto negativo) a la lista de items del recibo. */
    private fun addDiscount(list: MutableList<ReceiptLine>, rewardDM: RewardDM) {
        // The amount is negated before formatting, so every discount line shows a negative price.
        list.add(
            ReceiptLine(
                rewardDM.description,
                FormatUtils.formatCurrency(FormatUtils.toNegative(rewardDM.amount)),
                ReceiptLine.LineType.DISCOUNT
            )
        )
    }

    /**
     * Agrega dos líneas por recompensa: una con el descuento y otra con los
     * puntos.
     */
    private fun addRewards(list: MutableList<ReceiptLine>, rewardList: List<RewardDM>) {
        // Each reward yields two adjacent lines: the discount, then its points, also negated. Only
        // the points line passes false as an extra argument.
        for (reward in rewardList) {
            addDiscount(list, reward)
            list.add(
                ReceiptLine(
                    reward.description,
                    resources.getFormattedString(R.string.move_in_list_pts, FormatUtils.toNegative(reward.points).toString()),
                    ReceiptLine.LineType.POINTS,
                    false
                )
            )
        }
    }

    /**
     * Línea de producto: "`<qty> <nombre>`" en la izquierda y el precio total
     * (`price * qty`) en la derecha.
     */
    private fun addProduct(list: MutableList<ReceiptLine>, product: FullProductDM) {
        list.add(
            ReceiptLine(
                "${product.quantity} ${product.name}",
                FormatUtils.formatCurrency(product.price * product.quantity),
                ReceiptLine.LineType.PRODUCT
            )
        )
    }

    private fun allTopDiscount(listTopDiscounts: List<RewardDM>): Boolean =
        listTopDiscounts.all { it.isTopDiscount }

    private fun anyTopDiscount(listTopDiscounts: List<RewardDM>): Boolean =
        listTopDiscounts.any { it.isTopDiscount }

    private fun noTopDiscount(listTopDiscounts: List<RewardDM>): Boolean =
        listTopDiscounts.none { it.isTopDiscount }

    /**
     * Resuelve el primer token del nombre completo de la marca desde su código.
     * El primer token (ej. "VISA CLASSIC" → "VISA") queda como brandName corto
     * para el recibo. Devuelve `""` si no se encuentra `code` o la marca.
     */
    private fun resolveCardBrandName(code: String?, brands: List<CardBrandDM>): String {
        var brand = ""
        if (code != null) {
            val brandDM =
                brands.firstOrNull { code == it.code }
            if (brandDM != null) {
                // "VISA CLASSIC" → "VISA". A name without spaces is kept whole.
                val name = brandDM.name.split(" ").firstOrNull()
                brand = name ?: return brand
            }
        }
        return brand
    }

    private fun resourceString(resId: Int): String = resources.getString(resId)

    private fun isCreditCard(operationType: String): Boolean =
        operationType == "credit_card"

    /**
     * Agrega el disclaimer de descuentos al recibo según su composición:
     *  - 1 descuento → TopOnOneDisclaimer (top) o DiscountBanner (no-top)
     *  - >1 descuentos → AllTop / NoneTop / mixto (AnyTop)
     *  - 0 descuentos → no agrega disclaimer
     */
    private fun addPaymentBenefit(topDiscounts: List<RewardDM>, receiptBuilder: Receipt.Builder) {
        val disclaimer: Disclaimer? = when {
            // A single discount is judged by its own flag. The aggregate checks below apply only
            // to two or more.
            topDiscounts.size == 1 -> {
                val topDiscount = topDiscounts[0]
                if (topDiscount.isTopDiscount) {
                    TopOnOneDisclaimer(topDiscount.description)
                } else {
                    DiscountBanner(topDiscount.remainingDiscountDesc)
                }
            }
            topDiscounts.size > 1 -> when {
                // Order matters: anyTop would also match the all-top case, so allTop must be
                // checked first.
                allTopDiscount(topDiscounts) -> TopOnAllDisclaimer()
                noTopDiscount(topDiscounts) -> VariousDiscountsDisclaimer()
                anyTopDiscount(topDiscounts) -> TopOnSomeDisclaimer()
                else -> null
            }
            else -> null
        }
        // With no top discounts, the builder's disclaimer is left unset.
        disclaimer?.let { receiptBuilder.setDisclaimer(it) }
    }

    /**
     * Construye el [Receipt] final con las líneas de productos, descuentos y
     * recompensas, el medio de pago y los datos del [payment].
     */
    fun buildReceipt(addressString: String, operationString: String): Receipt {
        val list = mutableListOf<ReceiptLine>()
        // Line order on the receipt: products, then discounts, then reward pairs.
        for (product in productList) {
            addProduct(list, product)
        }
        // Null discounts or rewards add no lines.
        payment.discounts?.forEach { addDiscount(list, it) }
        payment.rewards?.let { addRewards(list, it) }

        val gatewayChannel = payment.gatewayChannel
        // Exact string matches. Any other gatewayChannel gets the card description.
        val textFormat = when {
            gatewayChannel == "PAY_TO_SELLER" -> resources.getString(R.string.lbl_pay_to_seller)
            gatewayChannel == "YPF_ACCOUNT_MONEY" -> resources.getString(R.string.lbl_pay_with_ypf_dec)
            else -> {
                val cardType = if (isCreditCard(payment.operationType)) {
                    resourceString(R.string.lbl_credit_card)
                } else {
                    resourceString(R.string.lbl_debit_card)
                }
                resources.getFormattedString(
                    R.string.lbl_feedback_pyr_payment_method,
                    "de $cardType ${resolveCardBrandName(payment.brandCode, cardsList)}",
                    payment.lastFourDigits
                )
            }
        }

        // Only discounts with type exactly "YPF" drive the disclaimer. All discounts still appear
        // as lines.
        val topDiscounts = payment.discounts?.filter { it.type == "YPF" }
            ?: emptyList()

        val receiptBuilder = Receipt.Builder()
            .setAddress(addressString)
            .setInfo(textFormat)
            .setTime(resources.getString(R.string.full_store_fb_time))
            .setCode(payment.orderId.toString())
            .setTotal(FormatUtils.formatCurrency(payment.totalPaymentAmount))
            .setOperation(operationString)
            .addItems(list)

        val accountMoneyMail = payment.accountMoneyMail
        // Only "ACCOUNT_MONEY" sets the mail. "YPF_ACCOUNT_MONEY" gets its own label above but no
        // mail.
        if(payment.gatewayChannel == "ACCOUNT_MONEY") {
            receiptBuilder.setAccountMail(accountMoneyMail)
        }
        addPaymentBenefit(topDiscounts, receiptBuilder)
        return receiptBuilder.build()
    }
}
