/*
 * Sealed base for these events, so its direct subclasses are fixed in this module, and being a
 * ListItem lets them share one list.
 */
package dec.event

import items.ListItem

sealed class DecEvent : ListItem
