package app.holders

import app.adapter3.BaseItemViewHolder
import app.ui.base.BaseView
import androidx.viewbinding.ViewBinding

/**
 * Shared base for the binding holders; the base view may be null.
 */
abstract class BindingViewHolder(
    binding: ViewBinding,
    baseView: BaseView?,
) : BaseItemViewHolder(binding, baseView)
