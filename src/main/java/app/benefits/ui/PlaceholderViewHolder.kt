/*
 * Skeleton catalog holder with no behaviour of its own beyond BaseItemViewHolder's constructor.
 */
package app.benefits.ui

import app.adapter3.BaseItemViewHolder
import app.ui.binding.SkeletonBenefitCatalogBinding

import app.screen.BaseNavigationView

class PlaceholderViewHolder(
    binding: SkeletonBenefitCatalogBinding,
    listener: BaseNavigationView?
) : BaseItemViewHolder(binding, listener)
