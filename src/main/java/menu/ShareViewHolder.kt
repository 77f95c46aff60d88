/*
 * Binds the share row, which uses the separator layout, and shows the item's text. Taps on the
 * icon, the text or the share option view reach the listener as the row's adapter position.
 */
package menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.profilemenu.MenuDrawerItem
import app.profilemenu.ProfileMenuView
import app.ui.binding.SeparatorMainMenuBinding

class ShareViewHolder(
    private val binding: SeparatorMainMenuBinding,
    private val listener: ProfileMenuView,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setClickListeners(binding.shareIcon, binding.shareText, binding.shareOption)
    }

    private fun setClickListeners(vararg views: View) {
        views.forEach {
            it.setOnClickListener { view -> onItemClicked(view) }
        }
    }

    private fun onItemClicked(view: View) {
        listener.onMenuSelected(bindingAdapterPosition)
    }

    fun bind(item: MenuDrawerItem) {
        // Only the label text changes from item to item.
        binding.shareText.text = item.text
    }

}
