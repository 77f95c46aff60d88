/*
 * Empty-state row holder with no bind or click logic of its own; its listener defaults to null.
 */
package myteam.holders

import app.adapter3.BaseItemViewHolder
import app.ui.binding.DiscountEmptyStateBinding
import listeners.OnItemClickListener

internal class SimpleViewHolder(binding: DiscountEmptyStateBinding, listener: OnItemClickListener? = null) :
    BaseItemViewHolder(binding, listener)
