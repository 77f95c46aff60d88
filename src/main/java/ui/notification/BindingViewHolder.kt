/*
 * Shared base for the notification holders. It only forwards the binding and an optional
 * ItemFactory to BaseItemViewHolder.
 */
package ui.notification

import app.screen.BaseNavigationView as ItemFactory
import androidx.viewbinding.ViewBinding
import app.adapter3.BaseItemViewHolder

internal abstract class BindingViewHolder(binding: ViewBinding, itemFactory: ItemFactory?) :
    BaseItemViewHolder(binding, itemFactory)
