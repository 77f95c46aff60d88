/*
 * Shows one subsection as a tappable image; a tap forwards that subsection's sectionType to the
 * listener given at construction.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.calvedor.CalvedorSubsection
import app.submit.SubmitListener
import app.ui.binding.ItemCalvedorSubsectionBinding

class SectionIconHolder(
    private val binding: ItemCalvedorSubsectionBinding,
    private val subsectionsListener: SubmitListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindSection(section: CalvedorSubsection) {

        binding.sectionCardImage.setImageResource(section.image)

        // Each bind replaces the listener, so a recycled row reports only its latest section.
        binding.sectionCardImage.setOnClickListener { subsectionsListener.attachSubmit(section.sectionType) }
    }
}
