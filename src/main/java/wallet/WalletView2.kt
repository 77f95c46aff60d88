package wallet

import android.content.DialogInterface
import app.security2.SecurityDialogWrapper
import com.alretia.jpm.mvp.base.BaseView
import kotlinx.coroutines.flow.Flow

/**
 * The wallet host screen: its dialogs, the success overlay, the current destination and flow
 * collection tied to the screen's lifecycle.
 */
interface WalletView2 : BaseView {
    fun showAlertDialog(title: String, desc: String, btn: String, listener: DialogInterface.OnClickListener)
    fun showConfirmDialog(title: String, message: String, button: String, listener: DialogInterface.OnClickListener)
    fun getDestinationId(): Int?
    fun clearDialogs()
    fun showSuccessMessage(text: String)
    fun showDialogWrapper(dialogWrapper: SecurityDialogWrapper)
    fun collectFlow(flow: Flow<Any>, callback: (Any?) -> Unit)
}
