/*
 * Dialog content pairing a payment failure reason with a title and message.
 */
package dialogs

import app.common.enums.PaymentFailureReason

class ActionModalState(
    val modalType: PaymentFailureReason,
    val title: String,
    val msg: String
): DialogContent
