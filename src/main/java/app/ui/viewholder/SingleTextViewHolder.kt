/*
 * Shows a TextItem's text in a single label; any other item class leaves the view unchanged.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.model2.FbItemBase
import app.model2.TextItem
import app.ui.binding.ItemFeedbackTipBinding

class SingleTextViewHolder(private val binding: ItemFeedbackTipBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FbItemBase) {
        if (item is TextItem) {
            binding.tvNoTip.text = item.text
        }
    }
}
