/*
 * Fills a check row from a CheckItem, putting its icon resource in icCheck and its text in
 * bulletText.
 */
package app.adapter2

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemCheckBinding
import checklist.CheckItemVM as CheckItem

class IconViewHolder(binding: ItemCheckBinding): BaseItemViewHolder(binding, null) {

    fun bind(item: CheckItem) {
        (binding as ItemCheckBinding).apply {
            icCheck.setImageResource(item.icon)
            bulletText.text = item.text
        }
    }
}
