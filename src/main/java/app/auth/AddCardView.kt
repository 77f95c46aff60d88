/*
 * Declares what a presenter needs from an add-card screen: reading card number, holder, document,
 * CVV, expiration date, brand and issuer as strings, showing brand, issuer and field errors,
 * setting input limits and focus, and finishing with a success animation or by closing the payment
 * screen. Checking stays with the caller, which hands the view callbacks through
 * setupInputListeners, setCvvFocusValidation and showExpirationDatePicker.
 */
package app.auth

import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.view.widgets.YPFCustomEditTextView

/**
 * The add-card form as AddCardPresenter drives it: field values, errors, pickers and the success animation.
 */
interface AddCardView : BaseView {
    fun setDocumentFocusable(isFocus: Boolean)
    fun setSubmitEnabled(enable: Boolean)
    fun clearIssuerError()
    fun showBrand(brand: String)
    fun getIssuer(): String
    fun loadBrandLogo(secureThumbnail: String)
    fun setCardNumber(text: String)
    fun getHolderName(): String
    fun setMinAmount(minAmount: String)
    fun setCvvMaxLength(maxLength: Int)
    fun showIssuer(issuer: String)
    fun getDocument(): String
    fun getCardNumber(): String
    fun showDocumentError()
    fun showErrorMessage(errorMsg: String)
    fun showNetworkError()
    fun isDocumentFocused(): Boolean
    fun getCvv(): String
    fun showExpirationDatePicker(validateExpirationDate: () -> Unit)
    fun getExpirationDate(): String
    fun getBrand(): String
    /**
     * Takes an Int, unlike showErrorMessage and showErrorDialog, which take the message text.
     */
    fun showFieldError(errorMesg: Int)
    fun finishPaymentScreen()
    fun playSuccessAnimation(addCardRsData: Boolean, fromActivity: Boolean, fromNavGraph: Boolean, fromNavGraphPayment: Boolean, goBack: () -> Unit)
    fun setCvvFocusValidation(validateCVV: () -> Unit)
    fun showCancelPaymentError()
    fun setupInputListeners(onTextChanged: (String) -> Unit, onExpirationDate: (String) -> Unit, updateHolderName: (String) -> Unit, validateCardNumber: () -> Unit, validateExpirationDate: () -> Unit, onInputTextChanged: YPFCustomEditTextView.TextInputListener)
    fun setCardNumberMaxLength(maxLength: Int)
    fun showErrorDialog(errorMsg: String)
}
