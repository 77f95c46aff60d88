/*
 * Sealed base that gives payment list items enabled and visible flags, which are fixed at
 * construction.
 */
package app.payment.vm

import items.ListItem

sealed class BasePaymentVM(
    private var enabled: Boolean = true,
    private var visible: Boolean = false
) : ListItem {

    fun isEnabled(): Boolean = enabled
    fun isVisible(): Boolean = visible
}
