/*
 * Chooses the title and message for a wallet card error dialog from the status's card error. Code
 * 1730 selects the limits-reached texts, and any other code selects the frequency-error texts.
 * Text supplied in the error (userTitle, userMsg) is used when present unless shouldBlockPayment
 * is set, in which case the local resource always wins.
 */
package com.alretia.jpm.utils

import app.android.resources.ResourceAccess
import com.alretia.data.model.wallet.domain.WalletStatusDM
import com.alretia.jpm.R

object WalletErrorTexts {
    fun getErrorTitle(status:WalletStatusDM,resources:ResourceAccess,shouldBlockPayment: Boolean) : String? {
        var errorTitle: String? = ""
        val walletCreditCardError = status.walletCreditCardErrorDM
        val resourceId: Int
        // The code is compared as a string, so a null or unknown code falls to the frequency-error
        // title.
        if (walletCreditCardError.code == "1730") {
            resourceId = R.string.dlg_cards_limits_reached_title
        } else {
            resourceId = R.string.dlg_cards_frequency_error_title
        }
        var errorText: String? = walletCreditCardError.userTitle
        if (errorText != null) {
            if (shouldBlockPayment) errorText = resources.getString(resourceId)
            if (null == errorText) {
                errorText = resources.getString(resourceId)
            }
        } else {
            errorText = resources.getString(resourceId)
        }
        errorTitle = errorText
        return errorTitle
    }
    fun getErrorMessage(status:WalletStatusDM,resources:ResourceAccess,shouldBlockPayment: Boolean) : String? {
        var errorMessage: String? = ""
        val walletCreditCardError = status.walletCreditCardErrorDM
        val resourceId: Int
        if (walletCreditCardError.code == "1730") {
            // For code 1730 the message also depends on shouldBlockPayment: payment-screen wording
            // when blocking, wallet wording otherwise.
            resourceId = if (shouldBlockPayment) {
                R.string.dlg_cards_limits_reached_descr_at_payment
            } else {
                R.string.dlg_cards_limits_reached_descr_at_wallet
            }
        } else {
            resourceId = R.string.dlg_cards_frequency_error_descr
        }
        var errorText: String? = walletCreditCardError.userMsg
        if (errorText != null) {
            // Blocking replaces even a present message with the resource text, so callers at
            // payment always see the local wording.
            if (shouldBlockPayment) errorText = resources.getString(resourceId)
            if (null == errorText) {
                errorText = resources.getString(resourceId)
            }
        } else {
            errorText = resources.getString(resourceId)
        }
        errorMessage = errorText
        return errorMessage
    }

}
