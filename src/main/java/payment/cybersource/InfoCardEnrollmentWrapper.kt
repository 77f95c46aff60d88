/*
 * Carries a card enrollment outcome: a token, a fingerprint id, a success flag and an error code.
 */
package payment.cybersource

data class InfoCardEnrollmentWrapper(
    val tokenCyberSource: String,
    val fingerPrintId: String,
    val statusEnrollmentCard: Boolean,
    val codeError : Int) {
    companion object {
        /**
         * A placeholder result with blank strings, a false status and error code -1.
         */
        fun empty() = InfoCardEnrollmentWrapper("", "", false, -1)
    }
}
