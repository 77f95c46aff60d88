/*
 * Binds a DescriptionAmountFlagItem into the order-item layout as a product row, with a gradient
 * view driven by the item's flag.
 */
package app.lorvevo

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import app.model.parcelable.DescriptionAmountFlagItem
import app.ui.binding.ItemOrderItemBinding
import app.util.view.setGoneIf
import com.alretia.jpm.utils.TypefaceProvider

class ProductViewHolder(private val binding: ItemOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets font and 14sp size on each bind but no text colour, so the layout's colour applies. The
     * function returns whatever the final setGoneIf call returns.
     */
    fun bindProduct(info: DescriptionAmountFlagItem) = with(binding) {
        // estilos
        val font = TypefaceProvider.getMedium(itemView.context)
        orderItemPrice.typeface = font
        orderItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // contenido
        orderItemPrice.text = info.amount

        orderItemName.typeface = font
        orderItemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        orderItemName.text = info.description

        vGradient.setGoneIf(!info.isFlagged)
    }
}
