/*
 * Binds a SkeletonItemsSection to a horizontal RecyclerView of promotions. Each bind builds a new
 * adapter, tags the items with their list position and a palette color, and sends item clicks to
 * showCart on the view reference. The title label, layout manager and spacing decoration are set
 * on the same RecyclerView.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.HomePromotionsItemBinding
import com.alretia.jpm.R
import app.promotions2.PromotionOnListViewModel
import app.promotions.PromotionsAdapter
import app.store.BaseSection
import app.store.SkeletonItemsSection
import app.store.StoreCartView
import app.util.view.setGoneIf
import app.adapter3.BaseItemViewHolder

class HorizontalCarouselHolder(override val binding: HomePromotionsItemBinding, override val itemFactoryValue: StoreCartView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    /** Add color to each item by position */
    private fun List<PromotionOnListViewModel>.withPlaceholderColors(): List<PromotionOnListViewModel> {

        val colors = getDrawableIds(R.array.place_holder_colors)

        // The items are changed in place, and the same list is returned.
        forEachIndexed { index, promotion ->
            promotion.position = index
            // The modulo cycles through the palette, so with 4 colors item 5 gets colors[1].
            val colorIndex = index % colors.size
            promotion.color = if (colorIndex >= 0 && colorIndex < colors.size) {
                colors[colorIndex]
            } else {
                R.color.place_holder_orange
            }
        }

        return this
    }

    fun bind(section: BaseSection) {
        if (section !is SkeletonItemsSection) return
        val cfg = section.skeletonAdapterConfig
        // A fresh adapter on every bind means promotions from a section bound earlier are not
        // carried over.
        val adapter = PromotionsAdapter(cfg, {
            itemFactoryValue?.showCart(it)
        })
        var items = section.items
        // A null or empty list leaves the new adapter with no promotions.
        if (!items.isNullOrEmpty()) {
            items = items.withPlaceholderColors()
            adapter.addPromotions(items)
        }

        binding.apply {
            carouselLabel.apply {
                text = section.title
                // The label's visibility follows section.loading through setGoneIf.
                setGoneIf(!section.loading)
            }
            promotions.adapter = adapter
            promotions.itemAnimator = DefaultItemAnimator()

            // A new horizontal, non-reversed layout manager is set on each bind.
            val layoutManager = LinearLayoutManager(promotions.context, LinearLayoutManager.HORIZONTAL, false)
            promotions.layoutManager = layoutManager

            // Add the spacing decoration only once
            if (promotions.itemDecorationCount < 1) promotions.addItemDecoration(StartSpacingDecoration(promotions.context, R.dimen.horizontal_padding_rv))
        }

    }
}
