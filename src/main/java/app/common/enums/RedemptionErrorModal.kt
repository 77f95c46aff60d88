/*
 * A modal for redemption errors. It has the "understood" button, exits with a back press, and
 * sends no analytics events.
 */
package app.common.enums

import com.alretia.jpm.R

class RedemptionErrorModal(
    override val modalType: PaymentFailureReason,
    override val title: String,
    override val message: String
) : PaymentModal() {

    override val buttonLabelRes: Int = R.string.understood

    override val action: ViewExitAction = ViewExitAction.BACK_PRESS

    override val screenName: String = "error_screen_redemption"

}
