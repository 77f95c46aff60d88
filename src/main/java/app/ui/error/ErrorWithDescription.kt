/*
 * Generic error dialog with a fixed title, fixed button and the logo shown. Its description
 * resource can be replaced, and the optional string becomes the analytics event, or an empty
 * string when null.
 */
package app.ui.error

import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("ParcelizeModifier")
class ErrorWithDescription(
    private val message: String? = null,
    private var descriptionRes: Int = R.string.vm_description_error
) : ErrorDialogData(
    titleRes = R.string.vm_title_error,
    messageRes = descriptionRes,
    buttonTextRes = R.string.understood,
    analyticsEvent = message ?: "",
    actionBack = ActionType.CLOSE_VIEW,
    isLogoVisible = true
)
