/*
 * Fills a membership status row from an ExpiryNoticeSection: the icon, the state, the expiration
 * text and the expired notice.
 */
package app.ui.sections2

import app.account.AccountSettingsView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.ExpiryNoticeSection
import app.ui.binding.MembershipItemBinding

class MembershipViewHolder(
    override val binding: MembershipItemBinding,
    account: AccountSettingsView?,
) : BaseItemViewHolder(binding, account) {

    fun bind(fsMemberShipSection: ExpiryNoticeSection) = with(binding) {
        // count is used as a drawable resource id for the icon, not as a number to display.
        membershipIcon.setImageResource(fsMemberShipSection.count)
        membershipState.setText(fsMemberShipSection.title)
        membershipExpiration.setText(fsMemberShipSection.subtitle)
        textView6.setText(fsMemberShipSection.textExpired)
    }
}
