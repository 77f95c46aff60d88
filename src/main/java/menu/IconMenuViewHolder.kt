/*
 * Binds an icon menu row made of an optional icon, a title, an optional subtitle and a badge. Taps
 * on the icon, the title or the whole layout are sent to the listener as the row's adapter
 * position.
 */
package menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.profilemenu.MenuDrawerItem
import app.profilemenu.ProfileMenuView
import app.ui.binding.ItemIconMainMenuBinding
import app.util.view.setGoneIf

class IconMenuViewHolder(
    private val binding: ItemIconMainMenuBinding,
    private val listener: ProfileMenuView
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setClickListeners(binding.ivIcon, binding.tvName, binding.itemLayout)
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
        // The icon value is turned into an Int and used as a drawable resource id; a null icon
        // skips this step.
        item.icon?.let {
            binding.ivIcon.setImageResource(it.toInt())
        }
        binding.tvName.text = item.text
        binding.tvSubtitle.apply {
            item.subtitle?.let {
                text = it
            }
            // The subtitle view is hidden when the subtitle is null, empty or whitespace only, so
            // an item with subtitle "" shows the title alone.
            setGoneIf(item.subtitle==null || item.subtitle.isNullOrBlank())
        }
        // The badge shows only when isBadgeVisible is true.
        binding.ivBadge.setGoneIf(!item.isBadgeVisible)
    }
}
