/*
 * Binds a row with an icon and a label; the item's value is used as a vector drawable resource id
 * and its text is set on the label.
 */
package app.ui.sections

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemIconTextSectionBinding
import app.ui.item.ValueTextItem

class IconTextHolder(override val binding: ItemIconTextSectionBinding) :
    BaseItemViewHolder(binding, null) {

    fun bindIconText(iconTextSection: ValueTextItem) {
        with(binding) {
            // VectorDrawableCompat.create returns null when the resource cannot be parsed as a
            // vector, which leaves the icon empty.
            val d =
                VectorDrawableCompat.create(
                    contextValue.resources,
                    iconTextSection.value,
                    null,
                )
            imgIcon.setImageDrawable(d)
            textIcon.setText(iconTextSection.text)
        }
    }
}
