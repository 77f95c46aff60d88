/*
 * A checklist row item keyed by tag, with a mutable icon and validity.
 */
package checklist

import items.ListItem

data class CheckItemVM(
  val tag: String,
  val text: String,
  var icon: Int,
  var valid: Boolean
) : ListItem
