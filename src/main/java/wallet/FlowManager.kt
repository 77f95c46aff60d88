package wallet

import android.content.DialogInterface

/**
 * The wallet host's flow state as the wallet's screens share it (the host's presenter,
 * wallet.WalletPresenter, holds it): whether the list is being refreshed, the one-shot redirect to
 * the digital account, the host's dialogs and the refresh event.
 */
interface FlowManager {
    fun showDialog(title: String, message: String, button: String, listener: DialogInterface.OnClickListener)
    fun setPendingFlag(pending: Boolean)
    fun isPending(): Boolean
    fun consumeRedirect(): Boolean
    fun playBackgroundSound()
}
