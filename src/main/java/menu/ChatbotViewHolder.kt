/*
 * Binds a highlighted menu row that shows only the item's text; taps on the button or its root
 * container both report the row's adapter position to the listener.
 */
package menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.profilemenu.MenuDrawerItem
import app.profilemenu.ProfileMenuView
import app.ui.binding.HighlightedMenuBinding

class ChatbotViewHolder(
    private val binding: HighlightedMenuBinding,
    private val listener: ProfileMenuView): RecyclerView.ViewHolder(
    binding.root){

    init {
        setClickListeners(binding.btnChatbot, binding.rootContainer)
    }

    private fun setClickListeners(vararg views : View) {
        views.forEach {
            it.setOnClickListener { view -> onItemClicked(view) }
        }
    }

    private fun onItemClicked(view: View) {
        // The position is read when the row is tapped rather than when it is bound, so moves
        // within the adapter are reflected.
        listener.onMenuSelected(bindingAdapterPosition)
    }

    fun bind(item: MenuDrawerItem) {
        binding.btnChatbot.text = item.text
    }
}
