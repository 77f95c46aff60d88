/*
 * Binds a discount row's description and amount, and hides the bottom divider line when the row's
 * showBottomLine flag is false.
 */
package app.ui.orders

import androidx.recyclerview.widget.RecyclerView
import app.full.viewmodel.FullStoreDiscountVM
import app.full.viewmodel.FullStoreItemVM
import app.ui.binding.ItemStoreFullDiscountBinding
import app.util.view.setGoneIf

class DiscountViewHolder(private val binding: ItemStoreFullDiscountBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FullStoreItemVM) {
        // Rows of any other type are ignored, so a recycled view keeps whatever it showed before.
        if (item is FullStoreDiscountVM) {

            binding.discountTotalTitle.text = item.discountDesc
            binding.discountTotal.text = item.discountAmount

            binding.bottomLineDiscount.setGoneIf(item.showBottomLine.not())
        }
    }
}
