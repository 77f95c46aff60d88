/*
 * Binds a DescriptionAmountItem into the shared order-item layout as a discount row, with a medium
 * typeface at 14sp and a grey colour on both the name and the amount.
 */
package app.lorvevo

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.parcelable.DescriptionAmountItem
import app.ui.binding.ItemOrderItemBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider

class DiscountViewHolder(private val binding: ItemOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets typeface, size and colour on every bind instead of relying on the layout. The adapter
     * creates this holder only for the DISCOUNT_NAME view type, so the same styling is reapplied
     * each time a holder is reused. Returns the name view, which is the last expression of with.
     */
    fun bindDiscount(info: DescriptionAmountItem): AppCompatTextView = with(binding) {
        // estilos
        val font = TypefaceProvider.getMedium(itemView.context)
        orderItemPrice.typeface = font
        orderItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // contenido
        orderItemPrice.text = info.amount
        orderItemPrice.context?.let { it ->
            orderItemPrice.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.srvclb_movement_grey
                )
            )
        }

        orderItemName.typeface = font
        orderItemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        orderItemName.text = info.description
        orderItemName.context?.let { it ->
            orderItemName.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.srvclb_movement_grey
                )
            )
        }
        orderItemName
    }
}
