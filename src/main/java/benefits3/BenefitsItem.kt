/*
 * Sealed parent of benefit list rows, allowing exhaustive when checks over them.
 */
package benefits3

import items.ListItem

sealed class BenefitsItem: ListItem
