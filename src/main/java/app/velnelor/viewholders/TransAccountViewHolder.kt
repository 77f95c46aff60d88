/*
 * Shows the balance detail for a transfer account by setting the Compose content of the item's
 * ComposeView to DecTransAccountDetailItem with the loaded balance.
 */
package app.velnelor.viewholders

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ComposeItemBinding
import dec.event.DecBalanceLoaded
import transferdetail.DecTransAccountDetailItem

class TransAccountViewHolder(
    binding: ComposeItemBinding
) : BaseItemViewHolder(binding, null) {
    fun bindTransAccount(info: DecBalanceLoaded) {
        (binding as ComposeItemBinding).composeView.setContent {
            DecTransAccountDetailItem(info)
        }
    }
}
