package ui.notification

import app.screen.BaseNavigationView as ItemFactory
import androidx.viewbinding.ViewBinding as a_2
import app.adapter3.BaseItemViewHolder

/**
 * Common base for notification rows; itemFactory is null for rows that take no actions.
 */
internal abstract class BindingViewHolder(binding: a_2, itemFactory: ItemFactory?) :
    BaseItemViewHolder(binding, itemFactory)
