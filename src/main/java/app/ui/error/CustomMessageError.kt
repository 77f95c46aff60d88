/*
 * Error dialog that carries caller-supplied title and message text in place of resource ids, with
 * a fixed button, analytics event and CLOSE_VIEW back action.
 */
package app.ui.error

import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("ClassOrdering")
class CustomMessageError(
    override val customTitle: String,
    override val customMessage: String
) : ErrorDialogData(
    titleRes = 0,
    messageRes = 0,
    buttonTextRes = R.string.understood,
    analyticsEvent = "insufficient_points_redemption_error_ok",
    actionBack = ActionType.CLOSE_VIEW
)
