package payments.cards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FuelingCardPaymentMethodBinding
import app.util.view.makeGone
import app.util.view.makeGroupVisible
import app.util.view.setGoneIf
import app.util.view.setGradientBackground
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.models.payments.BankCardItemVM

class BankCardHolder(
    private val binding: FuelingCardPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every view's visibility is set again on each bind because holders are recycled, and leftover
     * state would show on a different card. A null bankName shows as empty text.
     */
    fun bind(paymentCard: BankCardItemVM): FuelingCardPaymentMethodBinding {
        binding.txtEmail.makeGone()
        binding.viewGroupMaskNumber.makeGroupVisible()
        binding.imgAddFav.setGoneIf(!paymentCard.isVisible)

        AvatarImageLoader.loadImageHideOnError(paymentCard.cardBrand, binding.imgBrand)
        AvatarImageLoader.loadImageHideOnError(paymentCard.logo, binding.imgBank)

        binding.cardType.text = paymentCard.last4
        binding.cardDesc.text = paymentCard.cardNumber
        binding.numberPart4.text = paymentCard.bankName.orEmpty().trim()
        binding.cardDate.text = paymentCard.expiredDate
        binding.ivBgColors.setGradientBackground(
            paymentCard.cardType,
            paymentCard.cvv
        )
        // viewDisabled shows only for cards that are not enabled.
        binding.viewDisabled.setGoneIf(!paymentCard.isEnabled)
        return binding
    }

}
