/*
 * Sealed root for list-item sections; subclasses must stay in this package and module.
 */
package app.cp.sections

import items.ListItem

sealed class BaseSection : ListItem
