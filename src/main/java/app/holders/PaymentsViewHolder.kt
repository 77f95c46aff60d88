/*
 * Draws a list of completed payments inside a LastPaymentViewHolderBinding. bindItem acts only on
 * a LastPaymentState: it hides the skeleton loader once data is loaded, inflates one
 * ProfileOrderItemBinding row per item into transactionsLayout through addPaymentRow, then
 * updateEmptyState switches between the list and the empty-state title. Every item must be a
 * DonePayment, because the cast in bindItem throws for any other type. A tap on the header is
 * forwarded to the listener's onOrdersClicked.
 */
package app.holders

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alretia.data.model.payment.payments.DonePayment
import com.alretia.jpm.R
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.PaymentLabels
import wallet2.ItemClickListener
import app.ui.binding.LastPaymentViewHolderBinding
import app.ui.binding.ProfileOrderItemBinding
import app.util.view.makeVisible
import app.util.view.setGoneIf
import androidx.core.content.ContextCompat
import wallet2.LastPaymentState
import wallet2.ListState

class PaymentsViewHolder(
    binding: LastPaymentViewHolderBinding,
    emptyView: ItemClickListener?,
) : BindingViewHolder(binding, emptyView) {
    init {
        // The listener is captured once here at construction, so later binds reuse it and do not
        // register it again.
        binding.headerLayout.setOnClickListener { view -> onClick(emptyView, view) }
    }

    private fun onClick(
        emptyView: ItemClickListener?,
        view: View,
    ) {
        emptyView?.onOrdersClicked()
    }

    /**
     * The row is inflated without a parent and attached to transactionsLayout only at the end. The
     * amount is zero for check payments; otherwise it is installmentsTotal when positive, else
     * amount. For example, installmentsTotal 0 and amount 12.5 shows 12.5, while installmentsTotal
     * 40 shows 40.
     */
    private fun LastPaymentViewHolderBinding.addPaymentRow(
        context: Context,
        item: DonePayment,
        index: Int,
    ) {
        val inflater = LayoutInflater.from(context)
        val itemBinding = ProfileOrderItemBinding.inflate(inflater, null, false)
        itemBinding.apply {
            // The gateway match ignores case, so a lower-case gateway name also counts as a check
            // payment.
            val checkPayment = item.gateway.equals("YPF_CHECKS", ignoreCase = true)
            val saleType = item.saleType
            date.text = DateUtils.formatRelativeDateUtc(item.creationDate)
            // With no sale type, the title keeps whatever text the row layout gives it.
            if (saleType != null) {
                title.text = translateSaleType(context, saleType)
            }
            // check payments show a zero amount
            points.text =
                if (checkPayment) {
                    AppUtils.formatDollarsFloat(0.0f)
                } else {
                    AppUtils.formatDollarsFloat(
                        if (item.installmentsTotal > 0.0f) item.installmentsTotal else item.amount,
                    )
                }
            // internal status 30 marks a cancelled payment
            val isRejected = item.paymentIntentionInternalStatus != 30
            // Status 30 makes isRejected false, so the canceled label shows and the amount turns
            // watermelon with a strike-through. Any other status hides the label, colors the
            // amount blue and clears the strike-through.
            canceled.setGoneIf(isRejected)
            points.apply {
                if (isRejected) {
                    setTextColorRes(points, context, R.color.blueMoreServ)
                    // Only the strike-through bit is cleared and other paint flags are kept,
                    // whereas the branch below replaces all flags with strike-through alone.
                    paintFlags = points.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    setTextColorRes(points, context, R.color.watermelon)
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
            // The first row has no divider, so dividers appear only between rows.
            if (index != 0) divider.makeVisible()
            transactionsLayout.addView(root)
        }
    }

    private fun translateSaleType(
        context: Context,
        saleType: String,
    ) = PaymentLabels.getPaymentTypeLabel(context, saleType)

    private fun LastPaymentViewHolderBinding.updateEmptyState(payment: LastPaymentState) {
        // Before loading finishes, visibility is left as it is, so the skeleton state is not
        // mistaken for an empty list.
        if (payment.isDataLoaded) {
            val empty = payment.items.isEmpty()
            seeAllText.setGoneIf(empty)
            transactionsLayout.setGoneIf(empty)
            emptyStateTitle.setGoneIf(!empty)
        }
    }

    private fun setTextColorRes(
        view: TextView,
        context: Context,
        colorRes: Int,
    ) = view.setTextColor(ContextCompat.getColor(context, colorRes))

    fun bindItem(
        context: Context?,
        payment: ListState,
    ) {
        if (payment is LastPaymentState) {
            (binding as LastPaymentViewHolderBinding).apply {
                skeletonLoader.root.setGoneIf(payment.isDataLoaded)

                // With a null context no rows are added, but the empty state is still updated from
                // the item count.
                context?.let {
                    payment.items.forEachIndexed { index, item ->
                        val donePayment = item as DonePayment
                        addPaymentRow(it, donePayment, index)
                    }
                }
                updateEmptyState(payment)
            }
        }
    }
}
