/*
 * Binds an EditableAmountItem as the total row: bold typeface, 16sp and black text on both name
 * and amount, compared with the medium 14sp grey of discount rows.
 */
package app.lorvevo

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.parcelable.EditableAmountItem
import app.ui.binding.ItemOrderItemBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider

class TotalViewHolder(private val binding: ItemOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Styling is reapplied on every bind, so a reused holder always shows total styling. The with
     * block returns orderItemName, which becomes the function's result.
     */
    fun bindTotal(info: EditableAmountItem): AppCompatTextView = with(binding) {
        // estilos
        val font = TypefaceProvider.getBold(itemView.context)
        orderItemPrice.typeface = font
        orderItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // contenido
        orderItemPrice.text = info.amount
        orderItemPrice.context?.let {
            orderItemPrice.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.black_txt
                )
            )
        }

        orderItemName.typeface = font
        orderItemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        orderItemName.text = info.description
        orderItemName.context?.let {
            orderItemName.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.black_txt
                )
            )
        }
        orderItemName
    }
}
