package app.ui.item

import app.ui.list.ListItem

/**
 * Sealed, so its subclasses stay in this package and module.
 */
sealed class UiItem : ListItem
