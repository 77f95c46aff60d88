/*
 * Feeds a RecyclerView from itemsList, a list of mixed benefit and payment items. Each item is
 * mapped to a numeric view type, a binding and holder are inflated for that type, and each holder
 * is then bound with its item. getItemViewType and onCreateViewHolder share the numbers 1 to 6, so
 * a change to one must be matched in the other. The listener stored through setListener reaches
 * holders only when they are created, cast to the interface each holder expects. The base adapter
 * itself receives null.
 */
package app.benefits.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.ui.binding.BenefitCarouselItemBinding
import app.ui.binding.BenefitCatalogItemBinding
import app.ui.binding.BenefitCatalogSectionTitleBinding
import app.ui.binding.SkeletonBenefitCatalogBinding
import app.ui.binding.YpfMarketplaceBinding
import benefits3.BankCardItem
import benefits3.Benefit2
import benefits3.BenefitPlaceholder
import benefits3.BenefitsScreenState
import benefits3.BankCardListener
import benefits3.BenefitsItem
import benefits3.PaymentCardItem
import benefits3.PaymentOptionItem
import benefits3.SpannableTitleItem
import benefits3.TitleItem
import app.exception.IllegalItemTypeException
import app.screen.BaseNavigationView

class PaymentsAdapter(private val context: Context) :
    BaseItemAdapter(null) {

    /**
     * Each item class maps to a fixed view type that onCreateViewHolder relies on. BankCardItem and BenefitPlaceholder are
     * matched by equality, not type. Any other item throws.
     */
    override fun getItemViewType(position: Int): Int {
        // Each call reads the current itemsList, so position must be within its bounds.
        return when (val item = itemsList[position]) {
            BankCardItem -> 1
            is BenefitsScreenState -> 2
            is Benefit2 -> 3
            BenefitPlaceholder -> 4
            is TitleItem -> 5
            is SpannableTitleItem -> 6
            else -> throw IllegalItemTypeException()
        }
    }

    /**
     * The base adapter is given null, so this field is the listener holders receive. It is read at
     * each onCreateViewHolder call, so a value set after holders exist leaves those holders with
     * the old one.
     */
    private var listener: BaseNavigationView? = null

    fun setListener(listener: BaseNavigationView?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for an item that is not a BenefitsItem.
        val data = itemsList[position] as BenefitsItem
        // Holders not listed here, such as PlaceholderViewHolder, keep their inflated layout with
        // no binding step.
        when (holder) {
            is ActionButtonsViewHolder -> {
                holder.bind()
            }
            is FeaturedBenefitViewHolder -> {
                holder.bind(data, position)
            }
            is SectionTitleViewHolder -> {
                holder.bind(context,data)
            }
            is BenefitsCarouselViewHolder -> {
                holder.bind(context,data)
            }
        }

    }

    /**
     * viewType comes from getItemViewType. For example, a Benefit2 at position 0 yields 3, which
     * inflates BenefitCatalogItemBinding and builds a FeaturedBenefitViewHolder with the listener
     * cast to BankCardListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> {
                val binding = YpfMarketplaceBinding.inflate(inflater, parent, false)
                // The cast throws ClassCastException if a non-null listener does not implement
                // PaymentOptionItem. The same applies to each cast below.
                ActionButtonsViewHolder(binding, listener as PaymentOptionItem?)
            }
            2 -> {
                val binding = BenefitCarouselItemBinding.inflate(inflater, parent, false)
                BenefitsCarouselViewHolder(binding, listener as PaymentCardItem?)
            }
            3 -> {
                val binding = BenefitCatalogItemBinding.inflate(inflater, parent, false)
                FeaturedBenefitViewHolder(binding, listener as BankCardListener?)
            }
            4 -> {
                val binding = SkeletonBenefitCatalogBinding.inflate(inflater, parent, false)
                PlaceholderViewHolder(binding, listener)
            }
            // Both title kinds share one layout and holder, and SectionTitleViewHolder.bind
            // receives the item as it is in either case.
            5,6 -> {
                val binding = BenefitCatalogSectionTitleBinding.inflate(inflater, parent, false)
                SectionTitleViewHolder(binding, listener)
            }
            else -> {
                val binding = BenefitCatalogItemBinding.inflate(inflater, parent, false)
                FeaturedBenefitViewHolder(binding, listener as BankCardListener?)
            }
        }
    }
}
