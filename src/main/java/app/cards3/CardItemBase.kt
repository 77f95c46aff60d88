/*
 * Sealed base for card list items that stores the enabled flag and exposes it read-only.
 */
package app.cards3

import items.ListItem

sealed class CardItemBase(private val isEnabled: Boolean) : ListItem {

    fun isEnabled(): Boolean = isEnabled

}
