/*
 * Fills a parking-activity row from a ParkingTimesSection: the date, the vehicle image taken from
 * parkingSlot, and the park-in and park-out times. The "Show all" label routes its clicks through
 * onActivityClick to the base class's itemFactoryValue.
 */
package app.ui.sections2

import android.view.View
import app.account.AccountLoadingView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.ParkingTimesSection
import app.ui.binding.ItemBikeHistoryHomeBinding

class ActivityViewHolder(
    override val binding: ItemBikeHistoryHomeBinding,
    loading: AccountLoadingView?
) : BaseItemViewHolder(binding, loading) {

    companion object {
        private fun onActivityClick(holder: ActivityViewHolder, view: View) {
            val item = (holder.itemFactoryValue as AccountLoadingView?)
            item?.showLoadingState()
        }

    }

    fun bind(activity: ParkingTimesSection) = with(binding) {
        txtActivityDate.setText(activity.date)
        // parkingSlot is used as a drawable resource id, not as text.
        icVehicle.setImageResource(activity.parkingSlot)
        lblParkingTime.setText(activity.parkInTIme)
        lblParkOutTime.setText(activity.parkOutTime)
        // "Show all" calls showLoadingState only when (itemFactoryValue as AccountLoadingView?) is non-null.
        lblShowAll.setOnClickListener { onActivityClick(this@ActivityViewHolder, it) }
    }
}
