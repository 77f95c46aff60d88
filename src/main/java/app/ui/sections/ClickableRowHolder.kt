/*
 * Binds a row whose icon click calls showSaved on the item factory held by the base holder, when
 * that factory is not null. setClickListener must be called to wire the click.
 */
package app.ui.sections

import app.account.AccountSettingsView
import app.adapter3.BaseItemViewHolder
import app.ui.binding.IconCloseSectionBinding

class ClickableRowHolder(override val binding: IconCloseSectionBinding, itemFactory: AccountSettingsView?) :
    BaseItemViewHolder(binding, itemFactory) {

    fun setClickListener() {
        binding.imgIcon.setOnClickListener {
            (itemFactoryValue as AccountSettingsView?)?.showSaved()
        }
    }
}
