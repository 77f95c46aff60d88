/*
 * A sealed list item base; its subclasses must share this package, and parent defaults to null.
 */
package sections

import items.ListItem

sealed class Section(var parent:Section? = null): ListItem
