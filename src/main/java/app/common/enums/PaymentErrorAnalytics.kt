/*
 * Builds the shared payment_error analytics event. Its bundle records the screen name and whether
 * the error can be recovered from.
 */
package app.common.enums

import app.arguments.ArgumentsBuilder

object PaymentErrorAnalytics {
    fun paymentErrorEvent(
        isRecoverable: Boolean,
    ): AnalyticsData =
        buildPaymentErrorEvent(isRecoverable)

    private fun buildPaymentErrorEvent(
        isRecoverable: Boolean,
    ): AnalyticsData {
        val bundle = ArgumentsBuilder()
            .putString("screen_name", "payment_error_screen")
            .putString("error_type", if (isRecoverable) "recoverable" else "irrecoverable")

        return AnalyticsData("payment_error", bundle)
    }
}
