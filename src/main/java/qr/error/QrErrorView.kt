package qr.error

import com.alretia.jpm.mvp.base.BaseView

/** The QR error screen: its title, message, picture, button label and the list of what to check. */
interface QrErrorView : BaseView {
    fun showTitle(title: String)
    fun showMessage(message: String)
    fun showErrorIcon(resId: Int)
    fun setButtonLabel(lbl: String)
    fun setErrorListVisible(show: Boolean)
}
