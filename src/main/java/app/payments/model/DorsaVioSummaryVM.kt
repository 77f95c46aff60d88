package app.payments.model

/**
 * toString prints "DorsaVioSummaryDetailVM", not this class name, in log output.
 */
data class DorsaVioSummaryVM(
        val title: String, val amount: String, val date: String, val receiver: String, val marginTop: Int, val isRejected: Boolean) {
    override fun toString(): String {
        return "DorsaVioSummaryDetailVM(title=$title, amount=$amount, date=$date, receiver=$receiver, marginTop=$marginTop, isRejected=$isRejected)"
    }
}
