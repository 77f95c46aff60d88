/*
 * Holds a divider row that needs no binding logic and no item factory.
 */
package app.ui.sections

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemDividerBinding

class PlainRowHolder(binding: ItemDividerBinding) : BaseItemViewHolder(binding, null)
