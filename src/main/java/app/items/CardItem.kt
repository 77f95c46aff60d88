package app.items

import items.ListItem

/**
 * Item de tipo Card.
 */
sealed class CardItem(
    val itemId: Int,
    val titleRes: Int,
    val expanded: Boolean = false,
    val labelRes: Int,
    val iconRes: Int = 2131231581,
    open val badgeCount: Int = 0,
    open val extraCount: Int = 0,
    open var subtitle: String = "",
    open var checked: Boolean = false
) : ListItem
