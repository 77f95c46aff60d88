/*
 * Dialog content holding a numeric code, a payment failure reason, a title and a message.
 */
package dialogs

import app.common.enums.PaymentFailureReason

class ModalContent(
    val code: Int,
    val modalType: PaymentFailureReason,
    val title: String,
    val msg: String
): DialogContent
