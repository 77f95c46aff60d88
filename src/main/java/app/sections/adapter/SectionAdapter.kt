/*
 * Renders a list of UI section items in a RecyclerView, with expandable sections of which at most
 * one stays open. getItemViewType maps each item class to a private type code, onCreateViewHolder
 * builds the holder for that code, and onBindViewHolder casts the item at the position back to its
 * class and binds it. Holders that need callbacks get factory cast to AccountDetailView or
 * AccountAlertView. Tapping an expandable section toggles it, closes all others, refreshes every
 * expandable row and reports the tapped position through setLimit.
 */
package app.sections.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.account.AccountAlertView
import app.account.AccountDetailView

import app.adapter3.BaseItemAdapter

import app.ui.binding.FsChatbotItemBinding
import app.ui.binding.FsExpandableSectionBinding
import app.ui.binding.AlraRelCarouselBinding
import app.ui.binding.ItemDividerBinding
import app.ui.binding.ItemImageSectionBinding
import app.ui.binding.LabelSectionBinding

import app.ui.item.CardSection
import app.ui.item.TypefaceTitleItem as ChatBotSection
import app.ui.item.TitleContentItem as ExpandableSection
import app.ui.item.HeaderImageSection
import app.ui.item.SpannableLabelItem
import app.ui.item.UiItem

import app.ui.sections.ExpandableSectionHolder
import app.ui.sections.ImageHolder
import app.ui.sections.LabelHolder
import app.ui.sections.PlainRowHolder

import app.ui.sections2.EmptyViewHolder
import app.ui.sections2.TypefaceViewHolder

/**
 * The list is cast here rather than copied, so the caller's own list object is what goes to the
 * base adapter.
 */
class SectionAdapter(listItems: List<UiItem>, mListener: AccountDetailView) :
    BaseItemAdapter(mListener, @Suppress("UNCHECKED_CAST") (listItems as MutableList<items.ListItem>)) {

    private val TYPE_LABEL = 1
    private val TYPE_EXPANDABLE = 2
    private val TYPE_CHATBOT = 3
    private val TYPE_ITEM = 4
    private val TYPE_HEADER_IMAGE = 5
    override fun getItemViewType(position: Int): Int {
        val item = itemsList[position]
        // Items matching none of these classes get 0, which onCreateViewHolder turns into an
        // EmptyViewHolder; the order of checks matters only for an item that is an instance of
        // more than one of these classes.
        return when (item) {
            is SpannableLabelItem -> {
                TYPE_LABEL
            }

            is ChatBotSection -> {
                TYPE_CHATBOT
            }

            is ExpandableSection -> {
                TYPE_EXPANDABLE
            }

            is CardSection -> {
                TYPE_ITEM
            }

            is HeaderImageSection -> {
                TYPE_HEADER_IMAGE
            }

            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only these four holder classes receive item data here; a holder of any other class is
        // created but not bound.
        if (holder is LabelHolder) {
            itemsList[position].let {
                holder.bindLabel(it as SpannableLabelItem)
            }
        } else if (holder is TypefaceViewHolder) {
            itemsList[position].let {
                holder.bind(it as ChatBotSection)
            }
        } else if (holder is ExpandableSectionHolder) {
            itemsList[position].let {
                // The click callback runs setExpandedPosition with the position from this bind.
                holder.bindSection(it as ExpandableSection) {
                    setExpandedPosition(position)
                }
            }
        } else if (holder is ImageHolder) {
            itemsList[position].let {
                holder.bindImage(it as HeaderImageSection)
            }
        }
    }

    // Toggles the section at the given position and collapses all other sections.
    private fun setExpandedPosition(position: Int) {
        // Every ExpandableSection is set and notified, not only the tapped one; tapping position 2
        // while 4 is open opens 2, closes 4 and every other section, and calls notifyItemChanged
        // for each section index. The tapped position then goes to setLimit whether that section
        // ended open or closed.
        itemsList.forEachIndexed { i, item ->
            when (item) {
                is ExpandableSection -> {

                    if (i == position) {
                        // Tapping the section that is already open closes it, leaving none open.
                        item.isExpanded = !item.isExpanded
                    } else {
                        item.isExpanded = false
                    }
                    notifyItemChanged(i)
                }
            }


        }
        (factory as AccountDetailView?)?.setLimit((position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each code from getItemViewType has its own branch; 0 and any unknown value fall through
        // to the EmptyViewHolder branch.
        return if (viewType == TYPE_LABEL) {
            LabelHolder(
                LabelSectionBinding.inflate(createInflater(parent), parent, false),
                factory as AccountDetailView?
            )
        } else if (viewType == TYPE_EXPANDABLE) {
            ExpandableSectionHolder(
                FsExpandableSectionBinding.inflate(
                    createInflater(parent), parent, false
                ),
                factory as AccountDetailView?
            )
        } else if (viewType == TYPE_CHATBOT) {
            // This holder takes factory as AccountAlertView rather than AccountDetailView, so
            // factory must be null or of that type for the cast to succeed.
            TypefaceViewHolder(
                FsChatbotItemBinding.inflate(
                    createInflater(parent), parent, false
                ),
                factory as AccountAlertView?
            )
        } else if (viewType == TYPE_ITEM) {
            PlainRowHolder(
                ItemDividerBinding.inflate(
                    createInflater(parent), parent, false
                )
            )
        } else if (viewType == TYPE_HEADER_IMAGE) {
            ImageHolder(
                ItemImageSectionBinding.inflate(
                    createInflater(parent), parent, false
                )
            )
        } else {
            EmptyViewHolder(
                AlraRelCarouselBinding.inflate(
                    createInflater(parent), parent, false
                ),
                factory as AccountDetailView?
            )
        }
    }
}
