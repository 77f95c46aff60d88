package app.store

import items.ListItem

/**
 * Sections start enabled with index -1; all three fields stay mutable.
 */
abstract class BaseSection(
    var enabled: Boolean = true,
    var index: Int = -1,
    var tag: ItemTag = StoreCodeState(-1)
) : ListItem
