/*
 * Shows a chosen redemption with its value and a delete icon that reports the row's adapter
 * position to the listener.
 */
package app.lorvevo

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.parcelable.LorveVoListener
import app.model.parcelable.RedemptionBenefitItem
import app.model.parcelable.RedemptionSelectedListener
import app.ui.binding.RedemptionSelectMatchBinding
import app.util.view.setGoneIf

class RedemptionSelectedViewHolder(
    private val binding: RedemptionSelectMatchBinding,
    private val listener: LorveVoListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bindingAdapterPosition is read at tap time, so it reflects moves since binding; it is
     * RecyclerView.NO_POSITION when the holder is not bound. Only a RedemptionSelectedListener is
     * notified.
     */
    private fun onSelectedClick(view: View) {
        (listener as? RedemptionSelectedListener)?.onRedemptionSelectedClick(bindingAdapterPosition)
    }

    fun bindRedemptionSelected(info: RedemptionBenefitItem): ImageView = with(binding) {
        // contenido
        nameRedemption.text = info.nameRedemption
        valueRedemption.text = if (info.valueBenefit.isNotEmpty()) info.valueBenefit else ""
        imgDelete.setGoneIf(!info.isRedeemed)
        imgDelete.setOnClickListener { view -> onSelectedClick(view) }
        imgDelete
    }
}
