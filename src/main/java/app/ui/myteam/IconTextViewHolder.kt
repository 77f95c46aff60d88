/*
 * Binds one onboarding carousel slide. bind sets the background image from item.icon and fills the
 * title and description text from the item, and the listener goes only to the base class.
 */
package app.ui.myteam

import app.account.AccountCountView
import app.adapter3.BaseItemViewHolder
import app.model.myteam.CarrouselItem
import app.ui.binding.OnboardingMyTeamCarrouselBinding

class IconTextViewHolder(binding: OnboardingMyTeamCarrouselBinding, listener: AccountCountView?)
    : BaseItemViewHolder(binding, listener) {

    fun bind(item: CarrouselItem) {
        val binding = getBinding() as OnboardingMyTeamCarrouselBinding

        binding.ivOnboardingItemBg.setImageResource(item.icon)
        binding.txtOnboardingItemTitle.setText(item.title)
        binding.txtOnboardingItemDescription.setText(item.description)
    }
}
