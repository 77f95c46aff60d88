package app.payment.vm

/**
 * Defaults to enabled but hidden; both flags have no setters after construction.
 */
sealed class BasePaymentVM(
    private var enabled: Boolean = true,
    private var visible: Boolean = false
) : ListItem {

    fun isEnabled(): Boolean = enabled
    fun isVisible(): Boolean = visible
}
