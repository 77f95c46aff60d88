package app.paymentlist

/** The range of list rows a load added: from [start] (inclusive) to [end] (exclusive). */
data class PaymentPage(val start: Int, val end: Int)
