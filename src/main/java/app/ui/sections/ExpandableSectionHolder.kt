/*
 * Binds one expandable title and content row. The title goes into both the closed and the opened
 * tab, and only the tab that matches isExpanded stays visible. A click on either tab calls the
 * supplied callback, but the holder never toggles anything itself. The view changes only when
 * bindSection runs again with updated item state.
 */
package app.ui.sections

import app.account.AccountDetailView
import app.adapter3.BaseItemViewHolder
import app.ui.binding.FsExpandableSectionBinding
import app.ui.item.TitleContentItem
import app.util.view.setGoneIf

class ExpandableSectionHolder(override val binding: FsExpandableSectionBinding, itemFactory: AccountDetailView?) :
    BaseItemViewHolder(binding, itemFactory) {

    fun bindSection(expandableSection: TitleContentItem, onExpandedClick: () -> Unit) {
        with(binding) {
            expandableTitle.setText(expandableSection.title)
            expandableTitleOpened.setText(expandableSection.title)
            expandableContent.setText(expandableSection.content)

            topDivider.setGoneIf(!expandableSection.isEnabled)
            bottomDivider.setGoneIf(!expandableSection.isHighlighted)
            groupOpenedTab.setGoneIf(!expandableSection.isExpanded)
            groupClosedTab.setGoneIf(expandableSection.isExpanded)

            groupClosedTab.setOnClickListener { onExpandedClick() }
            groupOpenedTab.setOnClickListener { onExpandedClick() }
        }
    }
}
