/*
 * Shows a text section that switches between an opened tab and a closed tab. bind sets the title
 * on both tabs, picks the body text, and shows exactly one of the two tab groups according to
 * expanded. Tapping either tab reports the holder's current bindingAdapterPosition to the caller's
 * onExpandedClick; the holder itself changes no visibility on click.
 */
package app.ui.sections2

import android.view.View
import app.account.AccountDetailView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.RichTextSection
import app.cp.sections.TextSection
import app.ui.binding.FsExpandableSectionBinding
import app.util.view.setGoneIf

class ExpandableViewHolder(
    override val binding: FsExpandableSectionBinding,
    account: AccountDetailView?,
) : BaseItemViewHolder(binding, account) {

    companion object {
        private fun onOpenedClick(
            onExpandedClick: (position: Int) -> Unit,
            holder: ExpandableViewHolder,
            v: View
        ) {
            // The position is read at click time, so it stays current after items move;
            // RecyclerView reports NO_POSITION (-1) if the holder is no longer bound to an adapter
            // item.
            onExpandedClick(holder.bindingAdapterPosition)
        }

        private fun onClosedClick(
            onExpandedClick: (position: Int) -> Unit,
            holder: ExpandableViewHolder,
            v: View
        ) {
            // Behaves exactly like onOpenedClick; the two differ only in which tab group registers
            // them.
            onExpandedClick(holder.bindingAdapterPosition)
        }
    }

    fun bind(expandableSection: TextSection, onExpandedClick: (position: Int) -> Unit) =
        with(binding) {
            expandableTitle.setText(expandableSection.title)
            expandableTitleOpened.setText(expandableSection.title)
            // RichTextSection shows contentPlus; any other TextSection shows plain content.
            expandableContent.setText(
                when (expandableSection) {
                    is RichTextSection -> expandableSection.contentPlus
                    else -> expandableSection.content
                }
            )

            // The top divider follows closable and the bottom divider follows visible,
            // independently of expanded.
            topDivider.setGoneIf(!expandableSection.closable)
            bottomDivider.setGoneIf(!expandableSection.visible)
            groupOpenedTab.setGoneIf(!expandableSection.expanded)
            groupClosedTab.setGoneIf(expandableSection.expanded)

            groupClosedTab.setOnClickListener { onOpenedClick(onExpandedClick, this@ExpandableViewHolder, it) }
            groupOpenedTab.setOnClickListener { onClosedClick(onExpandedClick, this@ExpandableViewHolder, it) }
        }

}
