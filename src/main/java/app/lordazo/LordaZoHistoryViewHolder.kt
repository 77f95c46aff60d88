/*
 * Fills one history row from its view model: the date and the locked and opened times go in as
 * text, and the vehicle icon goes in as a drawable resource ID.
 */
package app.lordazo

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBikeHistoryBinding
import lordazo.LordaZoHistoryViewModel

class LordaZoHistoryViewHolder(private val binding: ItemBikeHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(lordaZoHistoryViewModel: LordaZoHistoryViewModel) {
        with(binding) {
            txtActivityDate.text = lordaZoHistoryViewModel.date
            icVehicle.setImageResource(lordaZoHistoryViewModel.vehicleIcon)
            lblParkingTime.text = lordaZoHistoryViewModel.lockedTime
            lblParkOutTime.text = lordaZoHistoryViewModel.openedTime
        }
    }
}
