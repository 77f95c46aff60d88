/*
 * Lists service movements in a container. Each movement is cast to PointsMoveVM and shown as an
 * inflated row with its description and points label. The label is tinted with the color the
 * movement carries.
 */
package app.velnelor.viewholders

import app.adapter3.BaseItemViewHolder
import app.listener.DetailActionListener
import app.ui.binding.ItemOrderItemBinding
import app.ui.binding.PeldavelMovesBinding
import app.payments.model.PointsMoveVM
import dec.event.DecMovementList

class ServiceSectionsViewHolder(
    binding: PeldavelMovesBinding,
    listener: DetailActionListener?
) : BaseItemViewHolder(binding, listener) {
    fun bindServiceSections(svcSection: DecMovementList) {
        // movesContainer is cleared, then one row per movement is appended.
        (binding as PeldavelMovesBinding).movesContainer.removeAllViews()
        svcSection.movements.forEach { svcItem ->
            svcItem as PointsMoveVM
            val itemSM = ItemOrderItemBinding.inflate(layoutInflater)
            itemSM.orderItemName.text = svcItem.description
            itemSM.orderItemPrice.apply {
                text = svcItem.ptsLabel
                setTextColor(getColorValue(svcItem.txtColor))
            }
            binding.movesContainer.addView(itemSM.root)
        }
    }
}
