/*
 * Fills one charger history row from a ParkingSessionVM.
 */
package app.charger

import androidx.recyclerview.widget.RecyclerView
import app.cp.sections.ParkingSessionVM
import app.ui.binding.ChargerHistoryItemBinding
import app.util.view.makeVisible

class ChargerViewHolder(private val binding: ChargerHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind of a new or recycled row: it calls makeVisible on the spacer and both
     * separators, then copies the session's date, powerConsumed, duration and place strings into
     * the text views.
     */
    fun bind(item: ParkingSessionVM) {
        binding.run {
            makeVisible(initSpace)
            makeVisible(separatorCharger)
            makeVisible(rvChargerSeparator)

            dateCharge.text = item.date
            powerLoaded.text = item.powerConsumed
            timeChargerLoad.text = item.durationTime
            placeCharger.text = item.loadingPlace
        }
    }
}
