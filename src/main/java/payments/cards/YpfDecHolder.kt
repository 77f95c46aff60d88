/*
 * Binds a YpfDec payment item's balance text and hides viewDisabled when the item is enabled,
 * returning the holder's own binding.
 */
package payments.cards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding
import app.util.view.setGoneIf
import app.payment.vm.YpfDecPaymentVM as YpfDecItemVM

class YpfDecHolder(private val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentCard: YpfDecItemVM): CardItemBinding {
        binding.txtBalance.text = paymentCard.getBalance()
        binding.viewDisabled.setGoneIf(paymentCard.isEnabled())
        return binding
    }

}
