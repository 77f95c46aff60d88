/*
 * Binds a menu row that shows a single label filled from the item's text. Taps on the label or its
 * container are passed to the listener as the row's adapter position.
 */
package menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.profilemenu.MenuDrawerItem
import app.profilemenu.ProfileMenuView
import app.ui.binding.ItemInfoMainMenuBinding

// Info Menu View Holder
class InfoMenuViewHolder(
    private val binding: ItemInfoMainMenuBinding,
    private val listener: ProfileMenuView
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setClickListeners(binding.versionLabel, binding.container)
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
        // Only the item's text is used here; its icon, subtitle and badge flag are not read.
        binding.versionLabel.text = item.text
    }
}
