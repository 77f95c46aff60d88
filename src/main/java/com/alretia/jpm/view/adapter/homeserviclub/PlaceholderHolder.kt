/*
 * Declares a view holder with no bind method, wrapping any ViewBinding and an optional StoreView.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import androidx.viewbinding.ViewBinding as LayoutBinding
import app.store.StoreView
import app.adapter3.BaseItemViewHolder

class PlaceholderHolder(override val binding: LayoutBinding, override val itemFactoryValue: StoreView?) : BaseItemViewHolder(binding, itemFactoryValue)
