/*
 * Binds a benefit section to a banner card, and returns without touching the views when the
 * section has no benefit. The message is shown only for a selected section. A non-blank image URL
 * is loaded asynchronously, and the success or failure callback decides whether the picture or a
 * text placeholder shows. Tapping the card forwards the benefit to the listener, and a benefit
 * whose position is "Secondary" gets its own card margins.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.view.View
import android.view.ViewGroup
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.FormatUtils
import app.ui.binding.HomeTempBannerBinding
import app.adapter3.BaseItemViewHolder
import app.store.BaseSection
import app.store.StoreBenefitView
import app.store.CynoVoSection
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

class CynoVoViewHolder(binding: HomeTempBannerBinding, listener: StoreBenefitView?) : BaseItemViewHolder(binding, listener) {
    fun bind(item: BaseSection) {
        if (item is CynoVoSection) {
            // With a null benefit, every view keeps whatever a previous bind left on it.
            val dm: CynoVoBenefitResponseDM.CynoVoBenefitDM = item.benefit ?: return
            val binding = (this.binding) as HomeTempBannerBinding
            // The message view is gone whenever the section is not selected.
            binding.bannerText.setGoneIf(!item.selected)
            binding.bannerText.text = item.message
            // A blank image URL triggers no load, so neither callback runs and the visibility of
            // the skeleton, picture and placeholder is left as it was.
            if (dm.image.isNotBlank()) {
                // On success the skeleton and placeholder views hide and the image shows. On failure
                // the image is replaced by a placeholder with the benefit title and subtitle.
                AvatarImageLoader.loadImageWithCallbacks(dm.image, binding.bannerImage, {
                    binding.skeletonLoader.visibility = View.GONE
                    binding.bannerImage.makeVisible()
                    binding.placeholderImage.makeGone()
                    binding.bannerTitle.makeGone()
                    binding.bannerSubtitle.makeGone()
                    binding.blueDiv.makeGone()
                }, { exception: Exception? ->
                    binding.skeletonLoader.makeGone()
                    binding.bannerImage.makeGone()
                    binding.placeholderImage.makeVisible()
                    binding.bannerTitle.makeVisible()
                    binding.bannerSubtitle.makeVisible()
                    binding.bannerTitle.text = dm.title
                    binding.bannerSubtitle.text = dm.subtitle
                    binding.blueDiv.makeVisible()
                })

            }


            // The as? cast gives null when the listener is not a StoreBenefitView, and the tap
            // then does nothing.
            binding.bannerCard.setOnClickListener { (itemFactory as? StoreBenefitView)?.showBenefit(dm) }
            // The match is exact and case-sensitive, and any other value leaves the card's margins
            // unchanged. The margins are set only here, so a card keeps them until it is bound
            // again.
            if(dm.position == "Secondary"){
                // Margins are 24 dp left and right, 18 dp top and 14 dp bottom, converted to
                // pixels.
                val layoutParams = binding.bannerCard.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                        FormatUtils.dpToPx(24),
                        FormatUtils.dpToPx(18),
                        FormatUtils.dpToPx(24),
                        FormatUtils.dpToPx(14)
                )
                // The margins were changed in place on the existing params object, so a new layout
                // pass is needed for them to take effect.
                binding.bannerCard.requestLayout()
            }
        }
    }
}
