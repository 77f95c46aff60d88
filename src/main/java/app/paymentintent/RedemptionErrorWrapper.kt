/*
 * Pairs an optional list with an optional throwable, both null by default.
 */
package app.paymentintent

data class RedemptionErrorWrapper(
    private val list: List<Any>? = null,
    private val throwable: Throwable? = null
) {
    fun getList() = list

    fun getThrowable() = throwable
}
