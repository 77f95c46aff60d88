/*
 * Binds an AmountItem's description and amount to two labels; any other item class leaves the
 * recycled view as it was.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.model2.AmountItem
import app.model2.FbItemBase
import app.ui.binding.RewardPaymentFeedbackBinding

class SubtitleViewHolder(private val binding: RewardPaymentFeedbackBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FbItemBase) {
        if (item is AmountItem) {
            binding.description.text = item.description
            binding.amount.text = item.amount
        }
    }
}
