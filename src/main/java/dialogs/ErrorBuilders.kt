package dialogs

import app.dialog2.GenericErrorConfig
import com.alretia.jpm.R

/**
 * The error dialogs of sign-up, each built as the generic error dialog's config: its picture,
 * texts, button and the tag its answer comes back under.
 */
open class ErrorDialogBuilder(
    private val title: Int,
    private val message: Int,
    private val action: Int = R.string.understood,
    private val dialogTag: String? = null
) {
    fun build() = GenericErrorConfig(R.drawable.ic_error, title, message, R.drawable.ic_close_dialog, action,
        null, showClose = true, closeMainView = false, dialogTag = dialogTag)
}

/** The scanned document is not a valid DNI. */
class InvalidDniErrorBuilder : ErrorDialogBuilder(R.string.scan_dni_error_label, R.string.scan_dni_error_message)

/** The account can't be registered (code 1469). */
class RegistrationErrorBuilder : ErrorDialogBuilder(R.string.label_cannot_signup_yet, R.string.label_cannot_signup_message)

/** No connection: the button retries what the tag names. */
class RetryErrorBuilder(action: Int, dialogTag: String) :
    ErrorDialogBuilder(R.string.lbl_error_retry, R.string.jds_generic_error_message, action, dialogTag)

/** Any other failure. */
class UnexpectedErrorBuilder : ErrorDialogBuilder(R.string.jds_generic_error_title, R.string.jds_generic_error_message)
