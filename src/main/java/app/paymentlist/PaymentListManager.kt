/*
 * Builds and keeps the rows of a paged payment list, where items holds OrderListVM rows and
 * possibly PaymentLink summary rows. loadPayments and appendPayments turn each DonePayment into a
 * row, and appendPayments first inserts one link summary at index 0 when links are present.
 * paymentsList keeps the raw payments so getPaymentAt can resolve a row back by id. Paging state
 * comes from each response, and clearAll and reset are separate, so callers must call both to
 * start over.
 */
package app.paymentlist

import app.android.resources.ResourceAccess
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.data.model.payment.payments.DonePayment
import com.alretia.data.model.payment.payments.GetPaymentsRs
import com.alretia.jpm.R
import com.alretia.jpm.domain.paymentlist.PaymentsWrapper
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter

class PaymentListManager(
    private val resources: ResourceAccess
) {

    /**
     * Set from each response and also moved by callers through incrementPage and decrementPage.
     */
    var currentPage = 1
        private set

    private var totalPages = 0
    private val paymentsList = mutableListOf<DonePayment>()
    val paymentLinks = mutableListOf<PaymentLinkDM>()
    val items = mutableListOf<ListItemBase>()

    private val airSubCategory = "AIR"
    private val waterSubCategory = "WATER"

    fun incrementPage() {
        currentPage++
    }

    fun decrementPage() {
        currentPage--
    }

    fun clearAll() {
        paymentsList.clear()
        paymentLinks.clear()
        items.clear()
    }

    /**
     * The position indexes items, so link summary rows count too, and an out-of-range position
     * throws. The result is null for a non-order row or when no stored payment has that id.
     */
    fun getPaymentAt(position: Int): DonePayment? {
        val item = items[position]
        return if (item is OrderListVM) {
            paymentsList.find { it.id == item.paymentId }
        } else null
    }

    fun reset() {
        currentPage = 1
        totalPages = 0
    }

    fun getPaymentsCount(): Int = paymentsList.size

    fun getPaymentLinksCount(): Int = paymentLinks.size

    fun isPaymentsEmpty(): Boolean = paymentsList.isEmpty()

    fun hasItems(): Boolean = items.isNotEmpty()

    /**
     * Right after reset this is false, because 1 <= 0 fails, until a response sets totalPages.
     */
    fun hasMorePages(): Boolean = currentPage <= totalPages

    /**
     * Returns the range of newly added rows: with 10 items and 5 new payments the result is
     * PaymentPage(10, 15). Paging is updated even when data is null, which yields an empty range.
     */
    fun loadPayments(paymentsRs: GetPaymentsRs): PaymentPage {
        val startIndex = items.size
        currentPage = paymentsRs.page
        totalPages = paymentsRs.totalPages

        paymentsRs.data?.let { newData ->
            paymentsList.addAll(newData)
            items.addAll(newData.map { buildPaymentItem(it) })
        }

        return PaymentPage(startIndex, items.size)
    }

    fun appendPayments(paymentsWrapper: PaymentsWrapper): PaymentPage {
        // Captured before the link summary is inserted at index 0.
        val startIndex = items.size

        if (paymentsWrapper.paymentsLinks.isNotEmpty()) {
            addPaymentLinkItem(paymentsWrapper.paymentsLinks as MutableList<PaymentLinkDM>)
        }

        // Unlike loadPayments, paging state changes here only when data is non-null.
        paymentsWrapper.paymentsRs.data?.let { newData ->
            currentPage = paymentsWrapper.paymentsRs.page
            totalPages = paymentsWrapper.paymentsRs.totalPages
            paymentsList.addAll(newData)
            items.addAll(newData.map { buildPaymentItem(it) })
        }

        return PaymentPage(startIndex, items.size)
    }

    // --- Private helpers ---

    private fun addPaymentLinkItem(links: MutableList<PaymentLinkDM>) {
        // With three links this gives the count-formatted string for 3, and with one link the
        // fixed single-request string.
        val title = if (links.size > 1) {
            resources.getFormattedString(R.string.number_request, links.size)
        } else {
            resources.getString(R.string.one_request)
        }

        val firstLink = links.firstOrNull()
        val productDescription = firstLink?.products?.firstOrNull()?.let {
            TextFormatter.trimTextWithEllipsis(it.title, 44)
        } ?: ""
        val totalAmount = firstLink?.let { FormatUtils.formatCurrency(it.totalAmount) } ?: ""

        // All links are kept, but each call adds only one summary row, always at the top.
        paymentLinks.addAll(links)
        items.add(
            0, PaymentLinkItemGeneral(
                title = title,
                productDescription = productDescription,
                totalAmount = totalAmount,
                seeAllText = resources.getString(R.string.see_all),
                seeList = links.size > 1
            )
        )
    }

    /**
     * Turns a payment into a row whose label comes from the sale type and may be overridden by the
     * product subcategory.
     */
    private fun buildPaymentItem(it: DonePayment): OrderListVM {
        var orderTypeId = resolveSaleTypeLabel(it.saleType)

        // For the YPF_CHECKS gateway (case-insensitive) the base amount is 0. Otherwise
        // installmentsTotal is used when positive, else amount: installmentsTotal 120 with amount
        // 100 gives 120.
        val amount = if ("YPF_CHECKS".equals(it.gateway, ignoreCase = true)) {
            0.0f
        } else {
            if (it.installmentsTotal > 0) it.installmentsTotal else it.amount
        }

        val amountWithTip = amount?.let { amnt ->
            val tip = it.tip
            // With a processed tip the total with tip replaces the base amount, falling back to
            // it.amount rather than the installment total.
            val amountWithTip = if (tip?.isTipProcessed == true) {
                tip.totalAmountwithTip?.toFloat() ?: it.amount
            } else {
                amnt
            }
            amountWithTip
        }

        val amountStr = amountWithTip?.let { amnt ->
            AppUtils.formatDollarsFloat(amnt)
        }

        val dateFormatted = DateUtils.formatRelativeDateUtc(it.creationDate)

        val isOrderCanceled = it.isRefunded

        // Refunded payments are colored watermelon, all others blueMoreServ.
        val colorId = if (isOrderCanceled)
            R.color.watermelon
        else
            R.color.blueMoreServ

        // A first-product subcategory of AIR or WATER replaces the sale-type label, and any other
        // value leaves it as it is.
        it.products?.firstOrNull()?.subCategory?.let {
            when (it) {
                airSubCategory -> orderTypeId = resources.getString(R.string.lbl_air_service)
                waterSubCategory -> orderTypeId = resources.getString(R.string.lbl_water_service)
            }
        }

        return OrderListVM(
            title = orderTypeId,
            date = dateFormatted,
            amount = amountStr!!,
            colorId = colorId,
            isCanceled = isOrderCanceled,
            hasDiscount = it.hasDiscounts(),
            paymentId = it.id
        )
    }

    /**
     * A null sale type gives an empty label, and any non-null value not listed falls through to
     * the gas payment label.
     */
    private fun resolveSaleTypeLabel(saleType: String?): String {
        return saleType?.let {
            when (it) {
                "FULL_STORE" -> resources.getString(R.string.lbl_full_store_order)
                "STORE" -> resources.getString(R.string.lbl_store_payment)
                "BOXES" -> resources.getString(R.string.lbl_boxes_payment)
                "VENDING_MACHINES" -> resources.getString(R.string.lbl_nach_detail)
                "PAYMENT_LINK" -> resources.getString(R.string.payment_link_label_at_list)
                else -> resources.getString(R.string.lbl_gas_payment)
            }
        } ?: ""
    }
}
