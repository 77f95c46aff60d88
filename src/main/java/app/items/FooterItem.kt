package app.items

import com.alretia.jpm.R
import items.ListItem

/**
 * Item de tipo Footer.
 */
sealed class FooterItem(
    val itemId: Int,
    var highlighted: Boolean = false,
    val labelRes: Int,
    val iconRes: Int,
    val textRes: Int = R.string.footer_boxes_full_text
) : ListItem
