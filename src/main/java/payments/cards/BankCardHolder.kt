/*
 * Fills a payment-method row from a BankCardPaymentVM. It hides the email field, shows the
 * masked-number group and loads brand and bank images that hide on error. It also sets the text
 * fields, the gradient background and the visibility of the favourite icon and disabled overlay.
 * bind returns the same binding the holder was built with.
 */
package payments.cards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FuelingCardPaymentMethodBinding
import app.util.view.makeGone
import app.util.view.makeGroupVisible
import app.util.view.setGoneIf
import app.util.view.setGradientBackground
import com.alretia.jpm.utils.AvatarImageLoader
import app.payment.vm.BankCardPaymentVM as BankCardItemVM

class BankCardHolder(
    private val binding: FuelingCardPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call sets the email and number-group visibility again, so a recycled row does not keep
     * an earlier state.
     */
    fun bind(paymentCard: BankCardItemVM): FuelingCardPaymentMethodBinding {
        binding.email.makeGone()
        binding.maskNumberGroup.makeGroupVisible()
        binding.imgAddFav.setGoneIf(!paymentCard.isVisible())

        AvatarImageLoader.loadImageHideOnError(paymentCard.getCardBrand(), binding.imgBrand)
        AvatarImageLoader.loadImageHideOnError(paymentCard.getLogo(), binding.imgBank)

        binding.cardType.text = paymentCard.getLast4()
        binding.cardDesc.text = paymentCard.getCardNumber()
        // A null bank name becomes empty text, and surrounding whitespace is removed.
        binding.numberPart4.text = paymentCard.getBankName().orEmpty().trim()
        binding.cardDate.text = paymentCard.getExpiredDate()
        binding.bgColors.setGradientBackground(
            paymentCard.getCardType(),
            paymentCard.getCvv()
        )
        // disabledOverlay (id viewDisabled) shows only for enabled cards and is gone for cards that
        // are not enabled.
        binding.disabledOverlay.setGoneIf(!paymentCard.isEnabled())
        return binding
    }

}
