/*
 * Shows one description card, taking its background image, title and description from the view
 * model. Unlike the other holders here, it extends RecyclerView.ViewHolder directly and sets no
 * listener.
 */
package app.ui.sections2

import androidx.recyclerview.widget.RecyclerView
import app.description.model.FWDescriptionViewModel as DescriptionViewModel
import app.ui.binding.ItemAlraRelDescriptionBinding

class SectionViewHolder(
    private val binding: ItemAlraRelDescriptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(section: DescriptionViewModel) {
        binding.itemBackground.setImageResource(section.icon)
        binding.itemTitle.setText(section.title)
        binding.itemDescription.setText(section.description)
    }
}
