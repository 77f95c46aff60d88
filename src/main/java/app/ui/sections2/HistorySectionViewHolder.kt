/*
 * Shows a charging-history section from a ParkingSessionVM: a header, plus one inflated history
 * card inside chargerData. bind sets the header margin on every call. It builds the card, styles
 * chargerData and wires the see-all controls only when date is non-empty. Both see-all views call
 * showRetry on the base class's itemFactoryValue.
 */
package app.ui.sections2

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountActionView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.ParkingSessionVM
import app.ui.binding.ChargerHistoryItemBinding
import app.ui.binding.ItemChargerSectionHistoryBinding
import app.util.view.makeGone
import app.util.view.setGoneIf
import app.util.view.setMargins
import com.alretia.jpm.R
import com.alretia.jpm.utils.dpToPx

class HistorySectionViewHolder(
    override val binding: ItemChargerSectionHistoryBinding,
    actions: AccountActionView?
) : BaseItemViewHolder(binding, actions) {

    companion object {
        private fun onHistoryClick(holder: HistorySectionViewHolder, view: View) {
            (holder.itemFactoryValue as AccountActionView?)?.showRetry()
        }

        private fun onHistoryLabelClick(holder: HistorySectionViewHolder, view: View) {
            val item = (holder.itemFactoryValue as AccountActionView?)
            item?.showRetry()
        }
    }

    /**
     * Inflates a ChargerHistoryItemBinding without a parent and hides its leading space and
     * separator. It fills the three label and value pairs, then gives the card full-width,
     * wrap-content ConstraintLayout params before appending it to chargerData.
     */
    private fun addHistoryRow(item: ParkingSessionVM) = with(binding) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )

        val card = ChargerHistoryItemBinding.inflate(LayoutInflater.from(contextValue))
        card.initSpace.makeGone()
        card.rvChargerSeparator.makeGone()
        card.dateCharge.setText(item.date)
        card.labelPowerLoaded.setText(item.powerConsumedLabel)
        card.powerLoaded.setText(item.powerConsumed)
        card.labelTimeLoaded.setText(item.durationTimeLabel)
        card.timeChargerLoad.setText(item.durationTime)
        card.labelPlace.setText(item.loadingPlaceLabel)
        card.placeCharger.setText(item.loadingPlace)
        // The params are set explicitly because a view inflated without a parent has no layout
        // params of its own.
        card.root.layoutParams = layoutParams
        chargerData.addView(card.root)
    }

    fun bind(item: ParkingSessionVM) = with(binding) {
        historyHeader.setMargins(
            0,
            16.dpToPx(),
            0,
            0
        )
        // A null date and an empty date both skip this block, so only the header margin is
        // applied.
        if (item.date?.isNotEmpty() == true) {
            chargerData.apply {
                // Clearing first keeps chargerData at a single card; without it, each rebind of a
                // recycled holder would stack another row.
                removeAllViews()
                setBackgroundResource(R.color.white)
                setMargins(
                    0,
                    16.dpToPx(),
                    0,
                    0
                )
                setPadding(
                    0,
                    0,
                    0,
                    16.dpToPx()
                )
            }

            seeAll.apply {
                // Both see-all views stay hidden unless highlighted is true.
                setGoneIf(!item.highlighted)
                setOnClickListener { onHistoryClick(this@HistorySectionViewHolder, it) }
            }

            arrowSeeAll.apply {
                setGoneIf(!item.highlighted)
                setOnClickListener {
                    onHistoryLabelClick(
                        this@HistorySectionViewHolder,
                        it
                    )
                }
            }

            addHistoryRow(item)
        }
    }
}
