/*
 * Shows a list of UiItem rows using four view types. SpannableLabelItem maps to a label,
 * ValueTextItem to icon text, DividerItem to a clickable row, and every other item to type 0,
 * which gets a carousel-layout holder. The listener is passed to the base as factory and cast back
 * when holders are created. Most holders expect an AccountDetailView, and the clickable row
 * expects an AccountSettingsView.
 */
package ui.sectionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountDetailView
import app.account.AccountSettingsView
import app.adapter3.BaseItemAdapter
import app.ui.binding.AlraRelCarouselBinding
import app.ui.binding.IconCloseSectionBinding
import app.ui.binding.ItemIconTextSectionBinding
import app.ui.binding.LabelSectionBinding
import app.ui.item.DividerItem
import app.ui.item.SpannableLabelItem
import app.ui.item.UiItem
import app.ui.item.ValueTextItem
import app.ui.sections.ClickableRowHolder
import app.ui.sections.IconTextHolder
import app.ui.sections.LabelHolder
import app.ui.sections2.EmptyViewHolder

class BririTiaSectionAdapter(
    listItems: List<UiItem>,
    mListener: AccountDetailView
) : BaseItemAdapter(
    mListener,
    @Suppress("UNCHECKED_CAST") (listItems as MutableList<items.ListItem>)
)
{

    /**
     * Zero is left unused here, so it stands for every unmatched item.
     */
    private val labelType = 1
    private val iconTextType = 2
    private val clickableType = 3

    override fun getItemViewType(position: Int): Int {
        return when (itemsList[position] as UiItem) {
            is SpannableLabelItem -> {
                labelType
            }
            is ValueTextItem -> {
                iconTextType
            }
            is DividerItem -> {
                // DividerItem rows get the clickable layout and holder, not a divider view.
                clickableType
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type-0 holders are not bound, and ClickableRowHolder only receives its click listener,
        // never the item itself.
        when (holder) {
            is LabelHolder -> holder.bindLabel(itemsList[position] as SpannableLabelItem)
            is IconTextHolder -> holder.bindIconText(itemsList[position] as ValueTextItem)
            is ClickableRowHolder -> holder.setClickListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            labelType -> {
                val bind = LabelSectionBinding.inflate(createInflater(parent), parent, false)
                LabelHolder(bind, factory as AccountDetailView)
            }
            iconTextType -> {
                val bind = ItemIconTextSectionBinding.inflate(createInflater(parent), parent, false)
                IconTextHolder(bind)
            }
            clickableType -> {
                val bind = IconCloseSectionBinding.inflate(createInflater(parent), parent, false)
                // The listener must also implement AccountSettingsView, or this cast throws
                // ClassCastException when a DividerItem row is created.
                ClickableRowHolder(bind, factory as AccountSettingsView)
            }
            else -> {
                val bind = AlraRelCarouselBinding.inflate(createInflater(parent), parent, false)
                // Every view type other than 1, 2 or 3 gets this holder.
                EmptyViewHolder(bind, factory as AccountDetailView)
            }
        }
    }
}
