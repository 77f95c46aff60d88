/*
 * Binds a horizontal carousel of subsections inside one list row. A nested SubsectionsAdapter
 * draws the sections, and its taps are relayed through an anonymous SubmitListener to the
 * SubmitContract held by the base holder.
 */
package app.home.sections

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemViewHolder
import app.calvedor.SectionsItem as SubsectionsItem
import app.calvedor.SectionType
import app.home.adapters.SubsectionsAdapter
import app.submit.SubmitContract
import app.submit.SubmitListener
import app.ui.binding.SubsectionsCarouselBinding

class SubsectionsHolder(
    override val binding: SubsectionsCarouselBinding,
    submitContract: SubmitContract?
) : BaseItemViewHolder(binding, submitContract) {

    internal fun bindSubsections(subsectionsSection: SubsectionsItem) {
        binding.subsectionsList.apply {

            // A new adapter and layout manager are created on every bind, replacing the previous
            // ones.
            val adapter = SubsectionsAdapter(
                subsectionsSection.sections,
                object : SubmitListener {
                    // itemFactoryValue is read at tap time and cast to SubmitContract; when it is
                    // null the tap is dropped.
                    override fun attachSubmit(sectionType: SectionType) {
                        (this@SubsectionsHolder.itemFactoryValue as SubmitContract?)?.attachSubmit(
                            sectionType
                        )
                    }
                })

            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            this.adapter = adapter
        }
    }

}
