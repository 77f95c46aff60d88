/*
 * Shows one text label from a LabelSection. The AccountDetailView is only handed to the base
 * class, and no click handling is set.
 */
package app.ui.sections2

import app.account.AccountDetailView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.LabelSection
import app.ui.binding.FsSectionLabelBinding

class LabelViewHolder(
    override val binding: FsSectionLabelBinding,
    account: AccountDetailView?,
) : BaseItemViewHolder(binding, account) {

    fun bind(labelSection: LabelSection) = with(binding) {
        label.setText(labelSection.labelText)
    }
}
