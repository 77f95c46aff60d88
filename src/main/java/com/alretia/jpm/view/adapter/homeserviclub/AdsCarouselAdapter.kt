/*
 * Feeds ads into a skeleton-backed RecyclerView adapter. addAds appends items and switches the
 * skeleton off. Each bound holder receives removeAds, which deletes that ad, re-sorts the rest by
 * their position field, marks the edge items and redraws the whole list.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alretia.data.model.ads.AdsDM
import app.ui.binding.ItemAdsBinding
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.store.StoreAdsView

class AdsCarouselAdapter : SkeletonAdapter {
    private val listener: StoreAdsView?
    val ads = ArrayList<AdsDM>()

    constructor(skeletonAdapterConfig: SkeletonConfig, listener: StoreAdsView?) : super(skeletonAdapterConfig) {
        this.listener = listener
    }

    override fun getDataItemCount(): Int =
        ads.size

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AdsViewHolder) {
            // The position handed to the holder is the index it later passes back to removeAds.
            viewHolder.bind(ads[position], position, ::removeAds)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdsViewHolder(binding, listener)
    }

    fun addAds(items: List<AdsDM>) {
        ads.addAll(items)
        setShowLoading(false)
    }

    /**
     * Example: with 3 ads left, they are sorted by position and the third gets isLastPosition.
     * With 1 ad left, it gets isOnlyItem. The flags are only ever set here, never cleared.
     */
    private fun updateEdgeFlags(): ArrayList<AdsDM> {
        if (ads.size > 1) {
            ads.sortWith(compareBy { it.position })
        }
        if (ads.size == 1) {
            ads[0].isOnlyItem = true
        } else if (ads.isNotEmpty()) {
            ads[ads.size - 1].isLastPosition = true
        }
        return ads
    }

    private fun removeAds(position: Int) {
        ads.removeAt(position)
        updateEdgeFlags()
        // A full refresh is needed because the sort can move any item.
        notifyDataSetChanged()
    }

}
