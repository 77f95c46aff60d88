/*
 * Fills a card from an InputSection. The section's maxLength and minLength are read as a color and
 * a drawable resource id, and hint, text and error as the service type, date and time texts. Close
 * and card clicks go to hiding or showing loading on the view reference.
 */
package com.alretia.jpm.view.adapter.homeserviclub

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.ui.binding.PendingTurnBoxBinding
import com.alretia.jpm.utils.LogUtils2
import app.store.BaseSection
import app.store.InputSection
import app.store.StoreLoadingView
import app.adapter3.BaseItemViewHolder

class HighlightCardHolder(override val binding: PendingTurnBoxBinding, override val itemFactoryValue: StoreLoadingView?) : BaseItemViewHolder(binding, itemFactoryValue) {

    fun bind(section: BaseSection) {
        val binding = binding
        // Any other section kind leaves the card as it was last bound.
        if (section is InputSection) {
            try {
                // An unknown resource id makes getColor throw; the catch logs it, so the texts
                // below are still set.
                val color = ContextCompat.getColor(contextValue, section.maxLength)
                binding.txtServiceType.setTextColor(color)
                ImageViewCompat.setImageTintList(binding.icCalendar, ColorStateList.valueOf(color))
                ImageViewCompat.setImageTintList(binding.icTime, ColorStateList.valueOf(color))
                // This runs only if the color lookup succeeds, so a bad color id also leaves the
                // icon unchanged.
                binding.ivServiceType.setImageResource(section.minLength)
            } catch (e: Exception) {
                LogUtils2.logException(e)
            }
            binding.txtServiceType.text = section.hint
            binding.txtDate.text = section.text
            binding.txtTime.text = section.error
            // Both listeners are replaced on each bind, so a recycled card calls back for its
            // newest section.
            binding.btnCloseCard.setOnClickListener {
                itemFactoryValue?.hideLoading()
            }
            binding.card.setOnClickListener {
                itemFactoryValue?.showLoading()
            }
        }
    }
}
