/*
 * Sealed parent of bullet list rows, each of which is also a ListItem.
 */
package norrirel

import items.ListItem

sealed class BulletBase: ListItem
