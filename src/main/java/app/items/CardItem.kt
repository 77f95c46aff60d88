package app.items

import com.alretia.jpm.R
import items.ListItem

/**
 * Item de tipo Card.
 */
sealed class CardItem(
    val itemId: Int,
    val titleRes: Int,
    val expanded: Boolean = false,
    val labelRes: Int,
    val iconRes: Int = R.drawable.ic_card_item_default,
    open val badgeCount: Int = 0,
    open val extraCount: Int = 0,
    open var subtitle: String = "",
    open var checked: Boolean = false
) : ListItem
