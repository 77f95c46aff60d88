/*
 * Describes a rejected card dialog. It is shaped like CardPaymentError, but uses its own resources
 * and the BACK_PRESSED default back action.
 */
package app.ui.error

import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the private constructor values, so any overrides a caller passes survive
 * parceling and reach the base class again on restore.
 */
@Parcelize
@Suppress("ParcelizeModifier", "ClassOrdering")
data class CardRejectedError(
    private val headerE: Int = R.drawable.img_error_card,
    private val titleE: Int = R.string.txt_title_card_rejected,
    private val messageE: Int = R.string.txt_description_card_rejected,
    private val btnLabelE: Int = R.string.txt_btn_card_rejected,
    private val actionBackE: ActionType = ActionType.BACK_PRESSED
) : ErrorDialogData(
    titleRes = titleE,
    messageRes = messageE,
    buttonTextRes = btnLabelE,
    iconRes = headerE,
    actionBack = actionBackE
) {
}
