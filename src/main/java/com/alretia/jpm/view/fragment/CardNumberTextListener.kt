/*
 * Handles card-number widget events for AddCardFragment. Each text change is copied into the
 * preview, the preview is restyled and onTextChanged is called, while an invalid card resets the
 * provider logo to the empty drawable. The class delegates CardTextListener to an object built
 * from its constructor parameters, and that object receives every call. Exceptions during a text
 * change are printed and logged, not thrown.
 */
package com.alretia.jpm.view.fragment

import app.ui.binding.AddCardBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.fragment.AddCardFragment.Companion.getBindingOf
import com.alretia.jpm.view.fragment.AddCardFragment.Companion.refreshCardNumberView
import com.alretia.jpm.view.widgets.CreditCardEditTextView

class CardNumberTextListener(
    private val binding: AddCardBinding,
    private val fragment: AddCardFragment,
    private val onTextChanged: (String) -> Unit
)  : CreditCardEditTextView.CardTextListener by object : CreditCardEditTextView.CardTextListener {
    override fun onCardTextChanged(text: String) {
        try {
            binding.txtCardNumber.setText(text)
            with(fragment) {
                refreshCardNumberView()
            }
            onTextChanged(text)
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtils2.logInfo(ex.message, ex)
        }
    }

    override fun onCardInvalid() {
        with(fragment) {
            getBindingOf(this).ivCardProviderLogo.setImageResource(R.drawable.bg_card_provider_empty)
        }
    }
}
