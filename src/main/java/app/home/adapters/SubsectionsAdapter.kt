/*
 * Shows one icon holder for each subsection, in list order. Each holder reports to this adapter,
 * which is itself a SubmitListener and passes every attachSubmit call on to the listener it was
 * built with.
 */
package app.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calvedor.CalvedorSubsection
import app.calvedor.SectionType
import app.home.sections.SectionIconHolder
import app.submit.SubmitListener
import app.ui.binding.ItemCalvedorSubsectionBinding

class SubsectionsAdapter constructor(
    private val subsections: List<CalvedorSubsection>,
    private val listener: SubmitListener
) : RecyclerView.Adapter<SectionIconHolder>(), SubmitListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionIconHolder {
        // Passes the adapter itself, not the outer listener, so every holder call goes through
        // attachSubmit below.
        return SectionIconHolder(
            binding = ItemCalvedorSubsectionBinding.inflate(
                LayoutInflater.from(parent.context)
            ),
            this
        )
    }

    override fun getItemCount(): Int = subsections.size

    override fun onBindViewHolder(holder: SectionIconHolder, position: Int) {
        holder.bindSection(section = subsections[position])
    }

    override fun attachSubmit(sectionType: SectionType) {
        listener.attachSubmit(sectionType)
    }

}
