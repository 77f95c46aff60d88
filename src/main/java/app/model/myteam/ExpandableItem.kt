/*
 * Mutable list row; not a data class, so equality is by identity.
 */
package app.model.myteam

import items.ListItem

class ExpandableItem(
    val title: String,
    val content: String,
    var visible: Boolean = false,
    var step: Int
) : ListItem
