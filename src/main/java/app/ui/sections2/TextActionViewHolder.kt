/*
 * Shows a coupon description from a CPMembershipSection and makes the whole container clickable.
 * Clicks go through onActionClick to showClosed on the base class's itemFactoryValue.
 */
package app.ui.sections2

import android.view.View
import app.account.AccountView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.CPMembershipSection
import app.ui.binding.CouponMembershipBinding

class TextActionViewHolder(
    override val binding: CouponMembershipBinding,
    account: AccountView?
) : BaseItemViewHolder(binding, account) {

    companion object {
        /**
         * The clicked view is unused. Nothing happens when (itemFactoryValue as AccountView?) returns null.
         */
        private fun onActionClick(holder: TextActionViewHolder, view: View) {
            val item = (holder.itemFactoryValue as AccountView?)
            item?.showClosed()
        }

    }

    fun bind(item: CPMembershipSection) = with(binding) {
        couponText.setText(item.description)

        // Putting the listener on container rather than on couponText makes the whole row the tap
        // target.
        container.setOnClickListener { onActionClick(this@TextActionViewHolder, it) }
    }
}
