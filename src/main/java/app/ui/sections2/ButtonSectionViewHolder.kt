/*
 * Binds a single action button from a ButtonSection and routes its clicks through onButtonClick to
 * the base class's itemFactoryValue.
 */
package app.ui.sections2

import android.view.View
import app.account.AccountSettingsView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.ButtonSection
import app.ui.binding.ItemBrasaVexSectionButtonBinding

class ButtonSectionViewHolder(
    override val binding: ItemBrasaVexSectionButtonBinding,
    settings: AccountSettingsView?
) : BaseItemViewHolder(binding, settings) {

    companion object {
        /**
         * Calls showSaved only when (itemFactoryValue as AccountSettingsView?) is non-null.
         */
        private fun onButtonClick(holder: ButtonSectionViewHolder, view: View) {
            val item = (holder.itemFactoryValue as AccountSettingsView?)
            item?.showSaved()
        }
    }

    fun bind(fsButtonSection: ButtonSection) = with(binding) {
        actionButton.apply {
            // A disabled button delivers no clicks, so the listener set below fires only while
            // enabled is true.
            isEnabled = fsButtonSection.enabled
            // position is passed as a background drawable resource id, so each position value
            // selects a background.
            setBackgroundResource(fsButtonSection.position)
            setText(fsButtonSection.buttonText)
            setOnClickListener { onButtonClick(this@ButtonSectionViewHolder, it) }
        }
    }
}
