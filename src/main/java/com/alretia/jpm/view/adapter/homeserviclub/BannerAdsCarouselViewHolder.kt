/*
 * Binds a section to a horizontally paging ad carousel. Each bind builds a new AdsCarouselAdapter
 * and either fills it with the section's ads or shows its skeleton. It then attaches the holder's
 * single snap helper and picks a layout manager that cannot scroll when there is exactly one ad.
 * It also swaps in a scroll listener that reports each snapped ad's viewed event through the
 * listener's showCategory.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alretia.jpm.view.adapter.homeserviclub.ItemViewedListener
import carousel.ItemViewedScrollListener
import app.ui.binding.ItemHomeAdsBinding
import app.adapter3.BaseItemViewHolder
import app.store.BaseSection
import app.store.SkeletonListSection
import app.store.StoreAdsView

class BannerAdsCarouselViewHolder(binding: ItemHomeAdsBinding, listener: StoreAdsView?) : BaseItemViewHolder(binding, listener) {
    /**
     * One helper is reused across binds. SnapHelper.attachToRecyclerView returns early when it is
     * given the RecyclerView it is already attached to.
     */
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()
    /**
     * Kept so the next bind can remove the listener it added before.
     */
    private var viewedListener: ItemViewedScrollListener? = null
    fun bind(item: BaseSection) {
        if (item is SkeletonListSection) {
            val adapter = AdsCarouselAdapter(item.skeletonAdapterConfig, itemFactory as StoreAdsView?)
            if (item.items.isNotEmpty()) {
                adapter.addAds(item.items)
            } else {
                adapter.setShowLoading(true)
            }

            val recyclerView = ((binding) as ItemHomeAdsBinding).recyclerView
            recyclerView.adapter = adapter
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.itemAnimator = DefaultItemAnimator()
            // The count comes from the section's items, not from the adapter. An empty section,
            // which shows the skeleton, therefore still gets the scrollable manager.
            val layoutManager = if (item.items.size == 1) {
                object : LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }

                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            } else {
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }
            recyclerView.layoutManager = layoutManager
            // Only this holder's earlier listener comes off; the snap helper keeps its own.
            viewedListener?.let { recyclerView.removeOnScrollListener(it) }
            viewedListener = ItemViewedScrollListener(snapHelper, object : ItemViewedListener {
                override fun onItemViewed(idx: Int) {
                    // idx indexes the adapter's ads, which drop an ad whose picture fails. The
                    // guard skips reporting while the list is empty and only the skeleton shows.
                    if (adapter.ads.isNotEmpty()) {
                        itemFactory?.showCategory(adapter.ads[idx].eventViewed)
                    }
                }
            }).also { recyclerView.addOnScrollListener(it) }
        }
    }
}
