/*
 * Fills a payment-link row with product and total, and reports taps on its container to the
 * listener as the holder's current adapter position.
 */
package orders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaymentLinkItemBinding
import app.paymentlist.PaymentLinkItemGeneral

class InfoViewHolder(private val binding: PaymentLinkItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: PaymentLinkItemGeneral, listener: (Int) -> Unit) {
        binding.textItemProduct.text = info.productDescription
        binding.textTotal.text = info.totalAmount
        // The position is read when the tap happens, not at bind time, so it follows later moves
        // of the row.
        binding.container.setOnClickListener { listener.invoke(bindingAdapterPosition) }
    }
}
