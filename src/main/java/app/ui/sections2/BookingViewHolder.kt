package app.ui.sections2

import app.adapter3.BaseItemViewHolder
import app.cp.sections.LockerInfoVM
import app.ui.binding.ItemFsBookingLockerBinding
import app.util.view.setGoneIf
import com.alretia.jpm.R

class BookingViewHolder(
    override val binding: ItemFsBookingLockerBinding
) : BaseItemViewHolder(binding, null) {

    private val defaultTimeIcon = binding.imgTime.drawable

    fun bind(fwNextBooking: LockerInfoVM) = with(binding) {
        titleBooking.setText(fwNextBooking.title)
        txtDate.setText(fwNextBooking.date)

        // When locked, the place row and location icon are hidden, and the place text moves into
        // the time row with a pin icon. The unlocked branch restores them and sets the texts.
        if (fwNextBooking.locked) {
            txtPlace.setGoneIf(fwNextBooking.locked)
            imgLocation.setGoneIf(fwNextBooking.locked)
            txtTime.setText(fwNextBooking.place)
            imgTime.setImageResource(R.drawable.ic_pin_blue)
        } else {
            txtPlace.setGoneIf(fwNextBooking.locked)
            imgLocation.setGoneIf(fwNextBooking.locked)
            imgTime.setImageDrawable(defaultTimeIcon)
            txtTime.setText(fwNextBooking.time)
            txtPlace.setText(fwNextBooking.place)
        }

        // Card is shown only when expanded; locker space only when opened.
        cardBooking.setGoneIf(!fwNextBooking.expanded)
        lockerSpace.setGoneIf(!fwNextBooking.opened)

        txtFsLocker.setText(fwNextBooking.lockerStatus)
        txtFsLockerNumber.setText(fwNextBooking.lockerName)
    }
}
