/*
 * Sealed list-item base, so its subclasses are fixed at compile time.
 */
package app.model2

import items.ListItem

sealed class FbItemBase: ListItem
