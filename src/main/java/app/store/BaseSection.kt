/*
 * Mutable enabled flag, list index and tag; index and default tag start at -1.
 */
package app.store

import items.ListItem

abstract class BaseSection @JvmOverloads constructor(
    var isEnabled: Boolean = true,
    var index: Int = -1,
    var tag: ItemTag = StoreCodeState(-1)
) : ListItem
