/*
 * Adapts a list of menu drawer items into a RecyclerView with five row kinds. getItemViewType
 * turns each item's menu type into its code, onCreateViewHolder maps that code to a holder and its
 * inflated layout, and onBindViewHolder picks the holder's bind by the holder's class. Each holder
 * reports taps to the same listener that is also passed to the base adapter. Items are read from
 * itemsList and cast back to MenuDrawerItem at each step.
 */
package menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.adapter3.BaseItemAdapter
import items.ListItem
import app.profilemenu.MenuDrawerItem
import app.profilemenu.MenuType
import app.profilemenu.ProfileMenuView
import app.ui.binding.HighlightedMenuBinding
import app.ui.binding.ItemIconMainMenuBinding
import app.ui.binding.ItemInfoMainMenuBinding
import app.ui.binding.MainMenuItemBinding
import app.ui.binding.SeparatorMainMenuBinding

/**
 * The list is handed to the base adapter as a list of ListItem, and the casts below treat every
 * entry as a MenuDrawerItem.
 */
class MenuAdapter(list: List<MenuDrawerItem>,private val listener: ProfileMenuView) : BaseItemAdapter(listener, list as MutableList<ListItem>) {
    override fun getItemViewType(position: Int): Int {
        // The view type is the menu type's code, so items sharing a MenuType share one holder
        // kind; for example, two Profile items both get an IconMenuViewHolder.
        return (itemsList[position] as MenuDrawerItem).type.code
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch matches one of the holder classes created in onCreateViewHolder, so every
        // created holder is bound with the item at this position.
        when(holder){
            is IconMenuViewHolder -> {
                holder.bind(itemsList[position] as MenuDrawerItem)
            }
            is ShareViewHolder -> {
                holder.bind(itemsList[position] as MenuDrawerItem)
            }
            is ChatbotViewHolder -> {
                holder.bind(itemsList[position] as MenuDrawerItem)
            }
            is ChatbotNewViewHolder -> {
                holder.bind(itemsList[position] as MenuDrawerItem)
            }
            is InfoMenuViewHolder -> {
                holder.bind(itemsList[position] as MenuDrawerItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any code other than Profile, Share, Logout or Support falls through to the info row.
        return when(viewType){
            MenuType.Profile.code -> {
                IconMenuViewHolder(
                   ItemIconMainMenuBinding.inflate(
                       layoutInflater,
                       parent,
                       false
                   ),
                    listener
                );
            }
            // Share items are shown with the separator row layout.
            MenuType.Share.code -> {
                ShareViewHolder(
                    SeparatorMainMenuBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    listener
                )
            }

            // Logout items use the highlighted row layout.
            MenuType.Logout.code -> {
                ChatbotViewHolder(
                    HighlightedMenuBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), listener
                )
            }
            MenuType.Support.code -> {
                ChatbotNewViewHolder(
                    MainMenuItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    listener
                );
            }
            else -> {
                InfoMenuViewHolder(
                    ItemInfoMainMenuBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    listener
                )
            }
        }
    }
}
