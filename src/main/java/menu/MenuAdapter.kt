package menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.adapter3.BaseItemAdapter
import app.profilemenu.MenuDrawerItem
import app.profilemenu.MenuType
import app.profilemenu.ProfileMenuView
import app.ui.binding.HighlightedMenuBinding
import app.ui.binding.ItemIconMainMenuBinding
import app.ui.binding.ItemInfoMainMenuBinding
import app.ui.binding.MainMenuItemBinding
import app.ui.binding.SeparatorMainMenuBinding

class MenuAdapter(list: List<MenuDrawerItem>,private val listener: ProfileMenuView) : BaseItemAdapter<MenuDrawerItem>(listener,list) {
    override fun getItemViewType(position: Int): Int {
        // The view type is the menu type code, so codes must be distinct for each layout to be
        // chosen in onCreateViewHolder.
        return getItemsList()[position].menuType.code
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder types without a branch here are left unbound; each holder created below has one.
        when(holder){
            is IconMenuViewHolder -> {
                holder.bind(getItemsList()[position])
            }
            is ShareViewHolder -> {
                holder.bind(getItemsList()[position])
            }
            is ChatbotViewHolder -> {
                holder.bind(getItemsList()[position])
            }
            is ChatbotNewViewHolder -> {
                holder.bind(getItemsList()[position])
            }
            is InfoMenuViewHolder -> {
                holder.bind(getItemsList()[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // An inflater from the parent's context keeps the parent's theme.
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any code not matched below produces an InfoMenuViewHolder.
        return when(viewType){
            MenuType.Icon.code -> {
                // attachToRoot is false because RecyclerView adds the item view itself.
                IconMenuViewHolder(
                   ItemIconMainMenuBinding.inflate(
                       layoutInflater,
                       parent,
                       false
                   ),
                    listener
                );
            }
            // Separator items are shown with the share row layout.
            MenuType.Separator.code -> {
                ShareViewHolder(
                    SeparatorMainMenuBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    listener
                )
            }

            MenuType.Chatbot.code -> {
                ChatbotViewHolder(
                    HighlightedMenuBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), listener
                )
            }
            MenuType.ChatbotNew.code -> {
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
