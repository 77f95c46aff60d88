/*
 * List item for a selectable entry with a mutable selection flag and count.
 */
package app.model.peldavel

import items.ListItem

class SelectableItem(
    val id: Long,
    val title: String,
    val date: String,
    val name: String,
    var isSelected: Boolean,
    var count: Int
) : ListItem
