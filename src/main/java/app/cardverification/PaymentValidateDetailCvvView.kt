package app.cardverification

import app.parcel.CardDetails
import com.alretia.jpm.mvp.base.BaseView

/**
 * The card's CVV step of its verification (PaymentValidateDetailCVVFragment) that
 * CardVerificationPresenter drives: the card, the CVV field, its tooltip and the progress button.
 */
interface PaymentValidateDetailCvvView : BaseView {
    fun getCvvText(): String
    fun setKeyboardVisibilityListener(listener: (Boolean) -> Unit)
    fun setVerifyButtonEnabled(enable: Boolean)
    fun hideToolTip(forceClose: Boolean)
    fun setMaxCvvLength(max: Int)
    fun setProgress(progress: Int)
    fun bindCardModel(cardModel: CardDetails)
    fun setAdjustResizeInput()
    val isToolTipHidden: Boolean
    fun hideToolTipAfterDelay(delayToHideToolTip: Long)
    fun setUpdateButtonEnabled(enabled: Boolean)
    fun requestCvvFocus()
    fun setToolbarTitle(title: String)
    fun setCvvTextChangedListener(cvvOnTextChanged: (Int) -> Unit)
    fun getProgress(): Int
}
