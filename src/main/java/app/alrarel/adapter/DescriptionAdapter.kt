/*
 * Shows a list of description view models in a RecyclerView, inflating one description item layout
 * per row and handing each row's model to a SectionViewHolder.
 */
package app.alrarel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.description.model.FWDescriptionViewModel as DescriptionViewModel
import app.ui.binding.ItemAlraRelDescriptionBinding
import app.ui.sections2.SectionViewHolder

class DescriptionAdapter(
    private val fwDescriptionVMs: MutableList<DescriptionViewModel>
) : RecyclerView.Adapter<SectionViewHolder>() {

    /**
     * Looks the model up by adapter position, so the position must be below getItemCount; an index
     * outside the list throws.
     */
    fun bindDescription(holder: SectionViewHolder, position: Int) = holder.bind(fwDescriptionVMs[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = ItemAlraRelDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    override fun getItemCount(): Int = fwDescriptionVMs.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) = bindDescription(holder, position)
}
