package app.payment.vm

/** The carousel's last item: the "add a payment method" row. */
object AddCardItemVM : BasePaymentVM(true, true)
