/*
 * Fills a payment-link row with product, request title and total. When the item asks for it, the
 * row shows an underlined "see all" text. Taps on the pay text and on the pay image both call the
 * same callback without arguments, whatever item is bound.
 */
package orders

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPaymentLinkBinding
import app.paymentlist.ListItemBase
import app.paymentlist.PaymentLinkItemGeneral

/**
 * View holder for a payment link item.
 *
 * @param binding: View binding of the item
 * @param listener: Listener for the pay actions
 */
class PaymentLinkViewHolder(
    private val binding: ItemPaymentLinkBinding,
    private val listener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: ListItemBase) {
        // An item that is not a PaymentLinkItemGeneral leaves the row and its click listeners
        // untouched.
        if (info is PaymentLinkItemGeneral) {
            binding.itemProductText.text = info.productDescription
            binding.numberRequestText.text = info.title
            binding.totalText.text = info.totalAmount

            // When seeList is false, payText keeps whatever text it already had.
            if (info.seeList) {
                val spannableString =  SpannableString(info.seeAllText)
                // The underline covers the whole string, from 0 to its length, with no span flags
                // set.
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                binding.payText.text = spannableString
            }

            binding.payText.setOnClickListener { listener.invoke() }
            binding.goPayImage.setOnClickListener { listener.invoke() }
        }
    }
}
