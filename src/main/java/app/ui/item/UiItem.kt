/*
 * Sealed parent of the display item types in this package.
 */
package app.ui.item

import items.ListItem

sealed class UiItem : ListItem
