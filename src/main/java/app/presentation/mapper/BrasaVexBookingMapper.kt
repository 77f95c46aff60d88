/*
 * Turns booking and locker domain objects into LockerInfoVM items for display, picking titles,
 * time ranges and locker status texts from string resources. bookingToItem does the core booking
 * work. bookingWithLocker builds on its result and then overlays the locker fields, while
 * lockerToItem builds an item from a locker alone. map2 routes the list-mapping hook to
 * bookingToItem.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.cp.sections.LockerInfoVM
import com.alretia.data.model.alrarel.domain.FSLockerUserDM
import com.alretia.data.model.brasavex.domain.alrarel.FWBookingDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import mapping.NestedListMapper

internal class BrasaVexBookingMapper(private val resources: ResourceAccess) : NestedListMapper<Any, Any>() {

    fun reverseMap(item: LockerInfoVM?): Nothing {
        TODO("Not yet implemented")
    }

    fun bookingToItem(booking: FWBookingDM): LockerInfoVM {
        // A type starting with "Flex", in any letter case, gets no time range and uses the shorter
        // LockerInfoVM call below.
        val hasJustInit = booking.type.startsWith("Flex", true)
        // A positive value means the booking has not started yet
        val startsIn = if (booking.startDate.isNotBlank()) {
            DateUtils.minutesUntil(booking.startDate, "yyyy-MM-dd'T'HH:mm:ss")
        } else {
            // A blank start date counts as zero minutes, so the booking is treated as current.
            0L
        }
        // Zero or negative means the booking has started. For example, startsIn = 30 gives the
        // next-booking title and selected = false.
        val isCurrent = startsIn <= 0L

        val title =
            if (!isCurrent) resources.getString(R.string.title_next_booking) else resources.getString(
                R.string.title_current_booking
            )

        val hour =
            if (hasJustInit) null else String.format(
                resources.getString(R.string.time_booking_fw),
                DateUtils.formatTimeWithZone(booking.startDate, " hs.", false),
                DateUtils.formatTimeWithZone(booking.endDate, " hs.", false)
            )

        val date = DateUtils.isoToShortYearDate(booking.startDate)

        val name = booking.roomName

        return if (hasJustInit) {
            // date!! throws if the start date cannot be turned into a short date, so a parseable
            // startDate is a precondition for both branches.
            LockerInfoVM(true, title, date!!, place = name, selected = isCurrent)
        } else {
            LockerInfoVM(true, title, date!!, hour.orEmpty(), name, selected = isCurrent)
        }
    }

    fun lockerToItem(locker: FSLockerUserDM): LockerInfoVM {
        val status = resources.getString(R.string.txt_fs_locker_forgoted)
        val lockerName = resources.getFormattedString(
            R.string.txt_fs_locker_num,
            locker.visibleId
        )
        // The first argument is false here, unlike true for bookings, and the status text is fixed
        // whatever the locker's state.
        return LockerInfoVM(false, locked = true, lockerStatus = status, lockerName = lockerName)
    }

    fun bookingWithLocker(booking: FWBookingDM, locker: FSLockerUserDM) =
        bookingToItem(booking).apply {
            opened = true
            lockerStatus = resources.getString(
                if (locker.active && selected) {
                    R.string.txt_fs_locker_occupied
                } else {
                    R.string.txt_fs_locker_forgoted
                }
            )
            lockerName = resources.getFormattedString(
                R.string.txt_fs_locker_num,
                locker.visibleId
            )
        }

    override fun map1(o: Any?): Any? = reverseMap(o as LockerInfoVM?)

    /**
     * The cast has no null check, so a null or non-FWBookingDM input throws.
     */
    override fun map2(o: Any?): Any? = bookingToItem(o as FWBookingDM)
}
