/*
 * Binds a menu row with a title and an optional subtitle, and forwards taps on any of its three
 * views to the listener as the row's adapter position.
 */
package menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.profilemenu.MenuDrawerItem
import app.profilemenu.ProfileMenuView
import app.ui.binding.MainMenuItemBinding
import app.util.view.setGoneIf

class ChatbotNewViewHolder(
    private val binding: MainMenuItemBinding,
    private val listener: ProfileMenuView): RecyclerView.ViewHolder(
    binding.root){

    init {
        setClickListeners(binding.btnChatbot, binding.layout,binding.btnChatbotNew)
    }

    private fun setClickListeners(vararg views : View) {
        views.forEach {
            it.setOnClickListener { view -> onItemClicked(view) }
        }
    }

    private fun onItemClicked(view: View) {
        // The position is read when the row is tapped, so it follows the item's current place in
        // the adapter.
        listener.onMenuSelected(bindingAdapterPosition)
    }

    fun bind(item: MenuDrawerItem)=with(binding) {
        btnChatbot.text = item.text
        btnChatbotNew.apply {
            item.subtitle?.let {
                text = it
            }
            // The subtitle view is hidden when the subtitle is null, empty or whitespace only;
            // otherwise it shows the text set above.
            setGoneIf(item.subtitle == null || item.subtitle.isNullOrBlank())
        }
    }
}
