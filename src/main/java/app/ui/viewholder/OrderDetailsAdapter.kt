/*
 * Shows an order summary built from FbItemBase rows. Each concrete item class maps to one of seven
 * type codes, and each code maps to a holder and a layout. Binding casts each row back to
 * FbItemBase, and the holders check the concrete class themselves. The divider and placeholder
 * holders are static and are never bound.
 */
package app.ui.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.model2.AmountItem
import app.model2.FbItemBase
import app.model2.InstallmentItem
import app.model2.PaymentDivider
import app.model2.SectionDivider
import app.model2.TextItem
import app.model2.TextPriceItem
import app.model2.Transaction
import app.ui.binding.DisclaimerSollaRenFeedbackBinding
import app.ui.binding.FeedbackDividerBinding
import app.ui.binding.ItemDetailSollaRenFeedbackBinding
import app.ui.binding.ItemFeedbackTipBinding
import app.ui.binding.ItemTotalPymtFeedbackBinding
import app.ui.binding.ProductFeedbackItemBinding
import app.ui.binding.RewardPaymentFeedbackBinding

/**
 * initial.toMutableList() gives the base adapter its own list, so later changes to the caller's
 * list do not reach it.
 */
class OrderDetailsAdapter(initial: List<FbItemBase>) : BaseItemAdapter(null, initial.toMutableList()) {

    /**
     * Branches are tried in order and the first matching class wins. Any other FbItemBase subclass
     * makes this throw instead of falling back to a default row.
     */
    override fun getItemViewType(position: Int) = when(itemsList[position]){

        is TextPriceItem -> app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_TITLE
        is InstallmentItem -> app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_INSTALLMENT
        is PaymentDivider -> app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_DIVIDER
        is AmountItem -> app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_SUBTITLE
        is SectionDivider -> app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_PLACEHOLDER
        is Transaction -> app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_ICONTEXT
        is TextItem -> app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_SINGLETEXT
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * TYPE_DIVIDER, produced for PaymentDivider, has no branch here and reaches else, which gives
     * a PlaceholderViewHolder over FeedbackDividerBinding. SectionDivider, through
     * TYPE_PLACEHOLDER, gets a DividerViewHolder instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(viewType){

        app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_TITLE -> {
            val binding = ProductFeedbackItemBinding.inflate(createInflater(parent), parent, false)
            TitleViewHolder(binding)
        }

        app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_INSTALLMENT -> {
            val binding = ItemTotalPymtFeedbackBinding.inflate(createInflater(parent), parent, false)
            InstallmentViewHolder(binding)
        }

        app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_SUBTITLE -> {
            val binding = RewardPaymentFeedbackBinding.inflate(createInflater(parent), parent, false)
            SubtitleViewHolder(binding)
        }

        app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_PLACEHOLDER -> {
            val binding = DisclaimerSollaRenFeedbackBinding.inflate(createInflater(parent), parent, false)
            DividerViewHolder(binding)
        }

        app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_ICONTEXT -> {
            val binding = ItemDetailSollaRenFeedbackBinding.inflate(createInflater(parent), parent, false)
            IconTextViewHolder(binding)
        }

        app.ui.viewholder.OrderDetailsAdapter.Companion.TYPE_SINGLETEXT -> {
            val binding = ItemFeedbackTipBinding.inflate(createInflater(parent), parent, false)
            SingleTextViewHolder(binding)
        }

        else -> {
            val binding = FeedbackDividerBinding.inflate(createInflater(parent), parent, false)
            PlaceholderViewHolder(binding)
        }
    }

    /**
     * DividerViewHolder and PlaceholderViewHolder pass through the when untouched, because their
     * layouts carry no item data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){

            is TitleViewHolder -> holder.bind(itemsList[position] as FbItemBase)

            is InstallmentViewHolder -> holder.bind(itemsList[position] as FbItemBase)

            is SubtitleViewHolder -> holder.bind(itemsList[position] as FbItemBase)

            is IconTextViewHolder -> holder.bind(itemsList[position] as FbItemBase)

            is SingleTextViewHolder -> holder.bind(itemsList[position] as FbItemBase)
        }
    }

    /**
     * Codes 0 to 6 are private to this adapter, and getItemViewType and onCreateViewHolder must
     * agree on them.
     */
    companion object {

        private const val TYPE_TITLE = 0
        private const val TYPE_INSTALLMENT = 1
        private const val TYPE_DIVIDER = 2
        private const val TYPE_SUBTITLE = 3
        private const val TYPE_PLACEHOLDER = 4
        private const val TYPE_ICONTEXT = 5
        private const val TYPE_SINGLETEXT = 6
    }
}
