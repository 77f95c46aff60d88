package wallet

import android.content.DialogInterface
import app.arguments.ArgumentsBuilder
import app.model.fieldstate.DefaultFieldState
import app.security2.SecurityDialogWrapper
import flags.Flaggable

/**
 * The wallet host's side of the digital account flow, as wallet.WalletPresenter serves it to the
 * flow's screens: the queue of screens to open, the values they pass on, the host's loading,
 * dialogs and success message.
 */
interface WalletView {
    fun isFromHome(): Boolean
    fun setCallback(callback: Flaggable?)
    fun dismiss()
    fun enqueueDecScreens(isDniLite: Boolean)
    fun setCanProceed(canProceed: Boolean)
    fun showInfoDialog(title: String, desc: String, btn: String, listener: DialogInterface.OnClickListener)
    fun isRedirected(): Boolean
    fun processQueue(args: ArgumentsBuilder?, fieldState: DefaultFieldState?, removeFirst: Boolean)
    fun showDetail(detail: SecurityDialogWrapper?)
    fun getPaymentMethod(): String
    fun setPaymentMethod(value: Gender)
    fun getError(): ErrorType
    fun setError(error: ErrorType)
    fun setLoading(loading: Boolean)
    fun showTextAfterDelay(text: String)
}
