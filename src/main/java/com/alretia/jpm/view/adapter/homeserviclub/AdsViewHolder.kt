/*
 * Binds one ad card in a horizontal list. It sizes the card as a share of the screen width, sets
 * edge margins from the item's place in the list, and loads the ad image. A successful load hides
 * the skeleton. A failed load asks the caller to remove the item at the holder's current adapter
 * position. Taps on the image go to the optional listener's showAds.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alretia.data.model.ads.AdsDM
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.dpToPx
import app.ui.binding.ItemAdsBinding
import app.store.StoreAdsView

class AdsViewHolder(
    private val binding: ItemAdsBinding,
    private val listener: StoreAdsView?
) : RecyclerView.ViewHolder(binding.root.rootView) {

    companion object {
        private fun onAdClicked(
            holder: AdsViewHolder,
            item: AdsDM,
            @Suppress("UNUSED_PARAMETER") v: View
        ) {
            holder.listener?.showAds(item)
        }
    }

    fun bind(
        data: AdsDM,
        idx: Int,
        removeItem: (Int) -> Unit
    ): ImageView {
        val layoutParams = binding.card.layoutParams
        val w = itemView.context.resources.displayMetrics.widthPixels
        // The card takes 86% of the screen width. For example, a 1080 px screen gives 928 px,
        // since 928.8 is truncated.
        layoutParams.width = (w * 0.86).toInt()

        binding.card.layoutParams = layoutParams

        // Only the first matching branch applies. A lone item that is also flagged as last takes
        // the second branch, so it reaches the widened third branch only when isLastPosition is
        // false.
        if (data.position == 0 && !data.isOnlyItem) {
            binding.card.layoutParams = binding.card.applyMargins(start = 16, end = 8)
        } else if (data.isLastPosition) {
            binding.card.layoutParams = binding.card.applyMargins(start = 8, end = 16)
        } else if (data.isOnlyItem) {
            // A lone card widens to 92%, so 1080 px gives 993 px.
            layoutParams.width = (w * 0.92).toInt()
            binding.card.layoutParams = layoutParams
            binding.card.layoutParams = binding.card.applyMargins(start = 16, end = 16)
        }
        binding.image.setOnClickListener { onAdClicked(this, data, it) }
        // With an empty URL no load starts, so the skeleton stays visible and the item is never
        // removed.
        if (data.imgUrl.isNotEmpty()) {
            AvatarImageLoader.loadImageWithCallbacks(
                data.imgUrl,
                binding.image,
                {
                    binding.skeleton.visibility = View.GONE
                },
                {
                    // The position is read when the failure callback runs, not at bind time.
                    // NO_POSITION, meaning the holder is no longer bound, skips removal.
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(removeItem)
                }
            )
        }
        return binding.image
    }

    private fun View.applyMargins(
        start: Int = 0,
        top: Int = 0,
        end: Int = 0,
        bottom: Int = 0
    ): ViewGroup.MarginLayoutParams {
        // The cast throws if the card's layout params are not MarginLayoutParams. Arguments are in
        // dp and are converted with dpToPx.
        return (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                start.dpToPx(),
                top.dpToPx(),
                end.dpToPx(),
                bottom.dpToPx()
            )
        }
    }
}
