/*
 * A payment modal for errors the user cannot retry. The screen closes on exit and reports an
 * irrecoverable payment error as its secondary event. A second constructor lets callers leave out
 * the button label.
 */
package app.common.enums

import com.alretia.jpm.R

class IrrecoverableErrorModal(
    override val modalType: PaymentFailureReason,
    override val title: String,
    override val message: String,
    override val isDismissible: Boolean = false,
    override val buttonLabelRes: Int,
    override val primaryAnalytics: AnalyticsData? = null
) : PaymentModal() {

    /**
     * Passes R.string.understood as the button label and leaves primaryAnalytics at its default of
     * null.
     */
    constructor(
        modalType: PaymentFailureReason,
        title: String,
        message: String,
        isDismissible: Boolean
    ) : this(modalType, title, message, isDismissible, R.string.understood)

    override val action: ViewExitAction = ViewExitAction.CLOSE_VIEW

    override val screenName: String = "error_screen_irrecoverable"

    /**
     * Built with false, so the bundle's error_type is "irrecoverable".
     */
    override val secondaryAnalytics: AnalyticsData = PaymentErrorAnalytics.paymentErrorEvent(false)
}
