/*
 * Drives a mixed order and benefits list. Each item's runtime class picks a view-type constant,
 * onCreateViewHolder maps that constant to a holder and layout, and onBindViewHolder casts the
 * item back to the class that holder expects. The list is handed to BaseItemAdapter and read back
 * through itemsList. The optional LorveVoListener goes both to the base class and to the link and
 * redemption holders. An item of an unlisted class makes getItemViewType throw
 * IllegalItemTypeException.
 */
package app.lorvevo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.exception.IllegalItemTypeException
import app.model.parcelable.BaseRewardItem
import app.model.parcelable.ConfirmedFlagItem
import app.model.parcelable.DescriptionAmountItem
import app.model.parcelable.ParcelableListItem
import app.model.parcelable.LorveVoListener
import app.model.parcelable.DescriptionAmountFlagItem
import app.model.parcelable.NamedToggleItem
import app.model.parcelable.RedemptionBenefitItem
import app.model.parcelable.EditableAmountItem
import app.ui.binding.ItemLinkBinding
import app.ui.binding.ItemOrderItemBinding
import app.ui.binding.DividerItemBinding
import app.ui.binding.RedemptionMatchBinding
import app.ui.binding.RedemptionSelectMatchBinding

class PurchaseBenefitsAdapter(
    items: ArrayList<BaseRewardItem>,
    private val listener: LorveVoListener? = null
) : BaseItemAdapter(listener, @Suppress("UNCHECKED_CAST") (items as MutableList<items.ListItem>)) {

    /**
     * These are the view-type ids; 2 is not used. PLACE_HOLDER's layout is also what
     * onCreateViewHolder builds for any unknown id.
     */
    companion object {
        private const val PRODUCT = 1
        private const val PLACE_HOLDER = 3
        private const val DISCOUNT_NAME = 4
        private const val LINK = 5
        private const val TOTAL = 6
        private const val REDEMPTION_MATCH = 7
        private const val REDEMPTION_SHOW = 8
    }

    /**
     * Branches are tested top to bottom, so an item that is an instance of several listed classes
     * gets the first match. Example: a DescriptionAmountItem yields 4 (DISCOUNT_NAME), which
     * creates a DiscountViewHolder, and that item is later cast back to DescriptionAmountItem.
     */
    override fun getItemViewType(position: Int) = when (itemsList[position]) {
        is DescriptionAmountFlagItem -> PRODUCT
        is DescriptionAmountItem -> DISCOUNT_NAME
        is ConfirmedFlagItem -> PLACE_HOLDER
        is EditableAmountItem -> TOTAL
        is ParcelableListItem -> LINK
        is NamedToggleItem -> REDEMPTION_MATCH
        is RedemptionBenefitItem -> REDEMPTION_SHOW
        else -> throw IllegalItemTypeException()
    }

    /**
     * Relies on getItemViewType and onCreateViewHolder agreeing, so each holder class only sees
     * the item class it casts to. PlaceholderViewHolder gets no bind call, and ButtonViewHolder
     * only attaches its click handler without reading the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.bindProduct(itemsList[position] as DescriptionAmountFlagItem)
        } else if (holder is DiscountViewHolder) {
            holder.bindDiscount(itemsList[position] as DescriptionAmountItem)
        } else if (holder is TotalViewHolder) {
            holder.bindTotal(itemsList[position] as EditableAmountItem)
        } else if (holder is ButtonViewHolder) {
            holder.setupClickListener()
        } else if (holder is RedemptionMatchViewHolder) {
            holder.bindRedemptionMatch(itemsList[position] as NamedToggleItem)
        } else if (holder is RedemptionSelectedViewHolder) {
            holder.bindRedemptionSelected(itemsList[position] as RedemptionBenefitItem)
        }
    }

    /**
     * viewType comes from getItemViewType. PRODUCT, DISCOUNT_NAME and TOTAL share
     * ItemOrderItemBinding but get different holders, and each of those holders restyles the
     * shared layout in its own way.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PRODUCT -> {
                ProductViewHolder(
                    ItemOrderItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            DISCOUNT_NAME -> {
                DiscountViewHolder(
                    ItemOrderItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            TOTAL -> {
                TotalViewHolder(
                    ItemOrderItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            PLACE_HOLDER -> {
                PlaceholderViewHolder(DividerItemBinding.inflate(layoutInflater, parent, false))
            }

            LINK -> {
                ButtonViewHolder(ItemLinkBinding.inflate(layoutInflater, parent, false), listener)
            }

            REDEMPTION_MATCH -> {
                RedemptionMatchViewHolder(
                    RedemptionMatchBinding.inflate(layoutInflater, parent, false),
                    listener
                )
            }

            REDEMPTION_SHOW -> {
                RedemptionSelectedViewHolder(
                    RedemptionSelectMatchBinding.inflate(layoutInflater, parent, false),
                    listener
                )
            }
            else -> PlaceholderViewHolder(DividerItemBinding.inflate(layoutInflater, parent, false))

        }
    }
}
