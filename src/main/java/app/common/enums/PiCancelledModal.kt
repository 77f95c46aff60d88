/*
 * A modal for a cancelled PI. It has the "understood" button, closes the view, and sends no
 * analytics events.
 */
package app.common.enums

import com.alretia.jpm.R

class PiCancelledModal(
    override val modalType: PaymentFailureReason,
    override val title: String,
    override val message: String
) : PaymentModal() {

    override val buttonLabelRes: Int = R.string.understood

    override val action: ViewExitAction = ViewExitAction.CLOSE_VIEW

    override val screenName: String = "pi_screen_cancelled"

}
