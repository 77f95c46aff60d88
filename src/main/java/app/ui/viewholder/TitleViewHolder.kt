/*
 * Binds a TextPriceItem's description and price to two labels; any other item class leaves the
 * recycled view as it was.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.model2.FbItemBase
import app.model2.TextPriceItem
import app.ui.binding.ProductFeedbackItemBinding

class TitleViewHolder(private val binding: ProductFeedbackItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FbItemBase) {
        if (item is TextPriceItem) {
            binding.descriptionText.text = item.description
            binding.amountText.text = item.price
        }
    }
}
