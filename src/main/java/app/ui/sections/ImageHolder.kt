/*
 * Binds a header row by setting its image view to the section's drawable resource id.
 */
package app.ui.sections

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemImageSectionBinding
import app.ui.item.HeaderImageSection

class ImageHolder(override val binding: ItemImageSectionBinding) : BaseItemViewHolder(binding, null) {

    fun bindImage(section: HeaderImageSection) {
        binding.image.setImageResource(section.imageRes)
    }
}
