/*
 * Binds the terms-and-conditions row of the referral list. A click on its label calls
 * onMoreInfoClicked on the holder's itemFactoryValue, cast to InfoListener, and does nothing when
 * that value is null.
 */
package app.referrals

import android.view.View
import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemReferralTermsAndConditionsBinding
import norrirel.InfoListener

class ActionViewHolder(
    binding: ItemReferralTermsAndConditionsBinding,
    listener: InfoListener?
) : BaseItemViewHolder(binding, listener) {

    fun bind() {
        (binding as ItemReferralTermsAndConditionsBinding).lblReferralsTAndC.setOnClickListener {
            handleClick(
                it
            )
        }
    }

    private fun handleClick(view: View) {
        (this.itemFactoryValue as InfoListener?)?.onMoreInfoClicked()
    }

}
