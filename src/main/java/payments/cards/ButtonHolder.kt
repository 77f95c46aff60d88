/*
 * Wires the add-payment-method container once, at construction, so a tap calls
 * onAddPaymentMethodClicked on the listener, or does nothing if it is null.
 */
package payments.cards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AddPaymentMethodBinding
import listeners.CardItemListener

class ButtonHolder(binding: AddPaymentMethodBinding, private val listener: CardItemListener?) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.addContainer.setOnClickListener {
            listener?.onAddPaymentMethodClicked()
        }
    }

}
