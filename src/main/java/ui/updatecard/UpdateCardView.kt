package ui.updatecard

import com.alretia.jpm.mvp.base.BaseView

/**
 * The card update screen (UpdateCardFragment) that UpdateCardPresenter drives: the card preview,
 * the number and CVV fields, the card scanner and the result dialogs.
 */
interface UpdateCardView : BaseView {
    fun showCardThumbnail(secureThumbnail: String)
    fun setExpirationDate(expirationDate: String)
    fun getCardNumber(): String
    fun setMinAmount(minAmount: String)
    fun setCvvMaxLength(maxLength: Int)
    fun setCardholderName(name: String?)
    fun setCardMaxLength(cardLength: Int)
    fun getCvv(): String
    fun setUpdateButtonEnabled(enable: Boolean)
    fun setCvvListeners(onInputListener: () -> Unit, onFocusChangeListener: () -> Unit)
    fun setCardNumber(text: String)
    fun setCardListeners(onTextChangeListener: (String) -> Unit, onFocusChangeListener: () -> Unit, onScanListener: () -> Unit)
    fun startCardScanner()
    fun showCancelPaymentError()
    fun showFieldError(error: Int)
    fun showOkDialog()
    fun showWalletRetryDialog(onAddWallet: () -> Unit)
    fun showUpdateWalletDialog(onAddWallet: () -> Unit)
    fun setMaskedCardNumber(number: String)
    fun setCardLabel(value: String)
}
