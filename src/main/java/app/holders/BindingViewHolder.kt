/*
 * Abstract base that hands a view binding and an optional navigation view straight to
 * BaseItemViewHolder, adding nothing of its own.
 */
package app.holders

import app.adapter3.BaseItemViewHolder
import app.screen.BaseNavigationView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder(
    binding: ViewBinding,
    baseView: BaseNavigationView?,
) : BaseItemViewHolder(binding, baseView)
