/*
 * Shows a service description over a background icon from a DescriptionCountSection, where count
 * is used as a drawable resource id. No click handling is set.
 */
package app.ui.sections2

import app.account.AccountDetailView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.DescriptionCountSection
import app.ui.binding.AlraRelServicesBinding

class ServicesViewHolder(
    override val binding: AlraRelServicesBinding,
    account: AccountDetailView?
) : BaseItemViewHolder(binding, account) {
    fun bind(fwServicesSection: DescriptionCountSection) {
        binding.descriptionText.setText(fwServicesSection.description)
        binding.iconBackground.setImageResource(fwServicesSection.count)
    }
}
