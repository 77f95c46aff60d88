/*
 * Renders the transfer summary by setting the item's ComposeView content to DorsaVioDetailItem
 * with the loaded movements.
 */
package app.velnelor.viewholders

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ComposeItemBinding
import dec.event.DecMovementsLoaded
import transferdetail.DorsaVioDetailItem

class TransSummaryViewHolder(
    binding: ComposeItemBinding
): BaseItemViewHolder(binding, null) {
    fun bindTransSummary(info: DecMovementsLoaded) {
        (binding as ComposeItemBinding).composeView.setContent {
            DorsaVioDetailItem(info)
        }
    }
}
