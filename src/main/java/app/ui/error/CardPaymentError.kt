/*
 * Describes a rejected card payment dialog. Each constructor value defaults to a card-payment
 * resource or action and is passed straight into the matching shared dialog field.
 */
package app.ui.error

import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize saves these private constructor values, so the restored copy rebuilds the same base
 * fields. The default back action is NAVIGATEUP.
 */
@Parcelize
@Suppress("ClassOrdering")
data class CardPaymentError(
    private val headerE: Int = R.drawable.img_error_card,
    private val titleE: Int = R.string.txt_title_card_payment_rejected,
    private val messageE: Int = R.string.txt_description_card_payment_rejected,
    private val btnLabelE: Int = R.string.txt_btn_card_payment_rejected,
    private val actionBackE: ActionType = ActionType.NAVIGATEUP
) : ErrorDialogData(
    titleRes = titleE,
    messageRes = messageE,
    buttonTextRes = btnLabelE,
    iconRes = headerE,
    actionBack = actionBackE
) {
}
