package errordialog

import app.dialog2.ErrorDialogConfig
import com.alretia.jpm.R

/**
 * The error shown when the service refuses to delete the account.
 */
class ServiceErrorDialog : ErrorDialogConfig() {
    override val imageRes = R.drawable.ic_generic_error
    override val titleRes = R.string.delete_account_error_title
    override val messageRes = R.string.delete_account_error_descr
    override val closeIconRes = R.drawable.ic_close_dialog
    override val buttonTextRes = R.string.understood
}
