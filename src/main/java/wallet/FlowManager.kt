package wallet

import android.content.DialogInterface
import app.arguments.ArgumentsBuilder
import app.model.fieldstate.DefaultFieldState
import app.security2.SecurityDialogWrapper
import flags.Flaggable

/**
 * The wallet host's flow state as the wallet's screens share it (the host's presenter,
 * wallet.WalletPresenter, holds it): whether the list is being refreshed, the one-shot redirect to
 * the digital account, the host's dialogs and the refresh event; for the account's screens, the
 * security dialog, whether the flow may go on, the screen that answers isActive meanwhile, the queue
 * of account-opening screens (go on to the next, step back, leave), the gender the identity check
 * chose, the loader, the flow's error kind and its closing message.
 */
interface FlowManager {
    fun showDialog(title: String, message: String, button: String, listener: DialogInterface.OnClickListener)
    fun setPendingFlag(pending: Boolean)
    fun isPending(): Boolean
    fun consumeRedirect(): Boolean
    fun playBackgroundSound()
    fun showDetail(detail: SecurityDialogWrapper?)
    fun isRedirected(): Boolean
    fun setCallback(callback: Flaggable?)
    fun dismiss()
    fun enqueueDecScreens(isDniLite: Boolean)
    fun setCanProceed(canProceed: Boolean)
    fun showInfoDialog(title: String, desc: String, btn: String, listener: DialogInterface.OnClickListener)
    fun processQueue(args: ArgumentsBuilder?, fieldState: DefaultFieldState?, removeFirst: Boolean)
    fun getError(): ErrorType
    fun setError(error: ErrorType)
    fun setLoading(loading: Boolean)
    fun showTextAfterDelay(text: String)
    fun getPaymentMethod(): String
    fun setPaymentMethod(value: Gender)
    fun continueFlow()
    fun isFlowActive(): Boolean
    fun exitFlow()
    fun canGoBack(): Boolean
    fun goBack()
}
