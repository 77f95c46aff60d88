package app.model2

import app.list.ListItem

/**
 * Sealed, so a `when` over its subclasses can be exhaustive.
 */
sealed class FbItemBase: ListItem
