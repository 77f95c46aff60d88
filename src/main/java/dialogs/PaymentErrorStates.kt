package dialogs

/** The DNI check found the payment suspicious (1412): the payment is dropped. */
object ClearPaymentState : DialogContent

/** The payment service is unavailable (3334, 1025): the general payments error. */
object GeneralErrorState : DialogContent

/** The user may not pay this way (3310): the no-wallet error. */
object NoWalletState : DialogContent

/** Too many wrong security codes (894): the out-of-CVV error. */
object OutOfCvvState : DialogContent

/** The payment was taken and is still being processed (801): its status is polled by [id]. */
class PendingPaymentState(val id: Int) : DialogContent

/** A special status (1033, 1034): the redemption is chosen again. */
object RedemptionState : DialogContent
