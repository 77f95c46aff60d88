/*
 * A sealed list item carrying a primary and a secondary Int.
 */
package items

import items.ListItem

sealed class PairBase(val primary: Int, val secondary: Int) : ListItem
