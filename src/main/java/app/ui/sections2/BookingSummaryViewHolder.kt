/*
 * Fills a locker-booking summary card from a LockerStatusSection. The locker space shows only when
 * locked is true, and cardBooking shows only when expanded is true. No click handling is set, and
 * null is passed to the base class in place of a listener value.
 */
package app.ui.sections2

import app.adapter3.BaseItemViewHolder
import app.cp.sections.LockerStatusSection
import app.ui.binding.ItemLockerRoomNextBookingBinding
import app.util.view.setGoneIf

class BookingSummaryViewHolder(
    override val binding: ItemLockerRoomNextBookingBinding
) : BaseItemViewHolder(binding, null) {

    fun bind(fsBooking: LockerStatusSection) = with(binding) {
        reserveDateText.setText(fsBooking.date)
        locationText.setText(fsBooking.place)
        lockerSpace.setGoneIf(!fsBooking.locked)
        lockerLabel.setText(fsBooking.lockerStatus)
        lockerNumberText.setText(fsBooking.lockerName)
        secondaryText.setText(fsBooking.title)
        cardBooking.setGoneIf(!fsBooking.expanded)
    }
}
