/*
 * Holder for a discount row. bindItem fills the views from a Discount, and a tap on the root view
 * reports the holder's adapter position to the listener.
 */
package myteam.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.adapter3.BaseItemViewHolder
import app.ui.binding.DiscountItemBinding
import app.util.view.setGoneIf
import discount.Discount
import discount.DiscountBase
import listeners.OnItemClickListener

internal class GoalViewHolder(binding: DiscountItemBinding, listener: OnItemClickListener?) :
    BaseItemViewHolder(binding, listener) {

    init {
        binding.root.setOnClickListener {
            handleItemClick(listener, this, it)
        }
    }

    /**
     * Any item that is not a Discount leaves every view as it was, so a recycled holder keeps the
     * content it showed before.
     */
    fun bindItem(item: DiscountBase) {
        val itemBinding = binding as DiscountItemBinding
        
        // Solo los elementos Discount se muestran
        if (item is Discount) {
            itemBinding.title.text = item.title
            itemBinding.amount.text = item.amount
            
            val subtitleText = item.subtitle
            itemBinding.subtitle.text = subtitleText
            // A blank subtitle, including one that is only whitespace, hides the view.
            itemBinding.subtitle.setGoneIf(subtitleText.isBlank())

            itemBinding.icon.setImageResource(item.icon)
            // bgColor is resolved as a color resource and applied with SRC_ATOP, which tints only
            // the pixels the container's background already draws.
            itemBinding.iconContainer.background
                .setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(itemBinding.root.context, item.bgColor), BlendModeCompat.SRC_ATOP))

            // The date is shown only for expired items. For items that are not expired, it is
            // hidden and its old text is left in place.
            itemBinding.expirationDate.setGoneIf(!item.isExpired)
            if (item.isExpired) {
                itemBinding.expirationDate.text = item.codeExpirationDate
            }
        }
    }

    companion object {
        private fun handleItemClick(listener: OnItemClickListener?, holder: GoalViewHolder, view: View) {
            // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is
            // being removed, and it is passed on unchecked.
            listener?.onDiscountClick(holder.absoluteAdapterPosition)
        }
    }
}
