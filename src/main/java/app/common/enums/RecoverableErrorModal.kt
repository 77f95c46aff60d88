/*
 * A modal for payment errors the user can retry. The retry button leads to a back press.
 */
package app.common.enums

import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R

class RecoverableErrorModal(
    override val modalType: PaymentFailureReason,
    override val title: String,
    override val message: String
) : PaymentModal() {

    override val buttonLabelRes: Int = R.string.label_btn_retry

    override val action: ViewExitAction = ViewExitAction.BACK_PRESS

    override val screenName: String = "error_screen_recoverable"

    /**
     * The primary event is choose_payment_method, with error_screen set to payment_error_screen.
     */
    override val primaryAnalytics: AnalyticsData = AnalyticsData(
        strEvent = "choose_payment_method",
        ypfBundle = ArgumentsBuilder()
            .putString("error_screen", "payment_error_screen")
    )
    /**
     * The secondary event is a payment_error event whose error_type is "recoverable".
     */
    override val secondaryAnalytics: AnalyticsData = PaymentErrorAnalytics.paymentErrorEvent(true)

}
