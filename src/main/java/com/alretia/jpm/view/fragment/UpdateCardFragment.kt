/*
 * Lets the user update a payment card's number and CVV, and shows the card's logo, holder name,
 * expiry date and a number mask on a card image. The view only renders and relays. The caller
 * installs listeners through setCardListeners and setCvvListeners, reads input back with
 * getCardNumber and getCvv, and drives the update button, field errors and dialogs. Typing in the
 * number field mirrors the text onto the card face and restyles it. The scan path ends in
 * startCardScanner, which opens the card.io scanner.
 */
package com.alretia.jpm.view.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat

import app.ui.binding.UpdateCardBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.widgets.CreditCardEditTextView
import io.card.payment.CardIOActivity
import androidx.viewbinding.ViewBinding
import ui.updatecard.UpdateCardView

class UpdateCardFragment : BaseMvpFragment<Any>(), UpdateCardView {

    /**
     * Valid only from createBinding until onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: UpdateCardBinding? = null
    private val binding: UpdateCardBinding
        get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = UpdateCardBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        setHostTitleRes(R.string.update_card_title)
        addFragmentClickListeners(binding.updateCardButton)
    }

    override fun showCardThumbnail(secureThumbnail: String) {
        AvatarImageLoader.loadImage(context, secureThumbnail, binding.ivCardProviderLogo)
    }

    override fun setExpirationDate(expirationDate: String) {
        binding.txtCardValidThruDate.setText(expirationDate)
    }

    override fun getCardNumber(): String {
        return binding.editCardNumber.inputText
    }

    override fun setMinAmount(minAmount: String) {
        binding.decMinAmount.text = minAmount
    }

    override fun setCvvMaxLength(maxLength: Int) {
        binding.editCardCvv.setMaxLength(maxLength)
    }

    override fun setCardholderName(name: String?) {
        binding.txtCardHolderName.text = name
    }

    override fun setCardMaxLength(cardLength: Int) {
        binding.editCardNumber.setMaxLength(cardLength)
    }

    override fun getCvv(): String {
        return binding.editCardCvv.inputText
    }

    override fun setUpdateButtonEnabled(enable: Boolean) {
        binding.updateCardButton.isEnabled = enable
    }

    override fun setCvvListeners(onInputListener: () -> Unit, onFocusChangeListener: () -> Unit) {
        binding.editCardCvv.apply {
            setTextViewInputListener { onInputListener() }
            setFocusListener { onFocusChangeListener() }
        }
    }

    override fun setCardNumber(text: String) {
        binding.editCardNumber.setInputText(text)
    }

    override fun setCardListeners(
        onTextChangeListener: (String) -> Unit,
        onFocusChangeListener: () -> Unit,
        onScanListener: () -> Unit
    ) {
        binding.editCardNumber.apply {
            setTextChangedListener(object : CreditCardEditTextView.CardTextListener {
                override fun onCardTextChanged(cardText: String?) {
                    // A null cardText clears the card face, so updateCardNumberStyle falls into
                    // its empty branch and puts the mask back. The caller's listener is skipped
                    // for null.
                    binding.txtCardNumber.text = cardText
                    updateCardNumberStyle()
                    cardText?.let { onTextChangeListener(it) }
                }

                override fun onCardInvalid() {
                    // Only the logo is reset here; the text already on the card face stays.
                    binding.ivCardProviderLogo.setImageResource(R.drawable.bg_card_provider_empty)
                }
            })
            setFocusListener { onFocusChangeListener() }
            setScanButtorListener { onScanListener() }
        }
    }

    override fun startCardScanner() {
        val scanIntent = Intent(activity, CardIOActivity::class.java)

        // The card.io options make the scanner keep the app's theme, skip its own confirmation
        // screen and hide its logo.
        scanIntent.putExtra(
            "io.card.payment.keepApplicationTheme",
            true
        )
        scanIntent.putExtra(
            "io.card.payment.suppressConfirmation",
            true
        )
        scanIntent.putExtra("io.card.payment.hideLogo", true)
        scanIntent.putExtra(
            "io.card.payment.intentSenderIsPayPal",
            false
        )
        // The scan result is delivered to this fragment's onActivityResult under request code 323.
        startActivityForResult(scanIntent, 323)
    }

    override fun showCancelPaymentError() {
        // Pressing OK on this dialog calls finish(), so the screen closes instead of going back to
        // editing.
        DialogUtils.showTitledDialog(
            requireActivity(),
            R.string.title_cancel_payment_error,
            R.string.msg_cancel_payment_default_error,
            R.string.label_ok
        ) { dialog, _ -> finish()
        }
    }

    override fun showFieldError(error: Int) {
        // Both CVV messages go to the CVV field. Any other resource id returns early and shows
        // nothing, so passing a new error id has no effect until it is added here.
        val field = when (error) {
            R.string.err_card_number -> binding.editCardNumber
            R.string.err_card_cvv -> binding.editCardCvv
            R.string.error_card_cvv_length -> binding.editCardCvv
            else -> return
        }

        field.setErrorText(resources.getString(error))
    }

    override fun showOkDialog() {
        DialogUtils.showAddCardGatewayErrorDialog(requireActivity()) { dialog, _ -> dialog.dismiss() }
    }

    override fun showWalletRetryDialog(onAddWallet: () -> Unit) {
        DialogUtils.showAddCardConfirmDialog(requireActivity()) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // The result is reported as canceled before onAddWallet runs, and the update dialog
            // below reports RESULT_OK in the same order.
            showResult(Activity.RESULT_CANCELED)
            onAddWallet()
        }
    }

    override fun showUpdateWalletDialog(onAddWallet: () -> Unit) {
        DialogUtils.showUpdateGatewayRetryDialog(requireActivity()) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            showResult(Activity.RESULT_OK)
            onAddWallet()
        }
    }

    override fun setMaskedCardNumber(number: String) {
        binding.txtCardNumber.let {
            val cardSpan = SpannableString(number)
            // Shrinks characters 0 to 13 to 75% size and leaves the rest full size. The number
            // must be at least 14 characters long, or setSpan throws.
            cardSpan.setSpan(RelativeSizeSpan(0.75f), 0, 14, 18)
            it.text = cardSpan
        }
    }

    override fun setCardLabel(value: String) {
        binding.cardInfoText.text = value
    }

    /**
     * Runs after each card-text change. Non-empty text turns light blue over a half-transparent
     * card tint. Empty text turns gray, shows the mask and removes the tint.
     */
    private fun updateCardNumberStyle() {
        binding.txtCardNumber.apply {
            if (length() > 0) {
                setTextColor(resources.getColor(R.color.blue_ligth_select))
                binding.ivCardBackground.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_transparent_50_per
                    )
                )
            } else {
                setTextColor(resources.getColor(R.color.gray_text))
                // After this line the text is no longer empty, so a later call without new input
                // takes the non-empty branch and colors the mask blue.
                text = resources.getText(R.string.label_card_number_mask)
                binding.ivCardBackground.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
            }
        }
    }

}
