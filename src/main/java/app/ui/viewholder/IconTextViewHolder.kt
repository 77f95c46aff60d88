/*
 * Binds a transaction row: an icon taken from the item's code, a label and a total.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.model2.FbItemBase
import app.model2.Transaction
import app.ui.binding.ItemDetailSollaRenFeedbackBinding
import com.alretia.jpm.utils.FormatUtils

class IconTextViewHolder(private val binding: ItemDetailSollaRenFeedbackBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FbItemBase) {
        if (item is Transaction) {
            binding.iconMixtPay.setImageResource(item.code)
            binding.mixPaymentLabel.text = item.description
            binding.txtOrderPayDecMixTotal.text = item.total
            // Top padding is fixed at 4 dp and the bottom uses item.quantity as dp, so quantity 8
            // gives 8 dp below.
            binding.root.setPadding(0, FormatUtils.dpToPx(4), 0, FormatUtils.dpToPx(item.quantity))
        }
    }
}
