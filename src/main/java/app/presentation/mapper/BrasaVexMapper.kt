/*
 * Builds LockerStatusSection view data from locker bookings and locker users. mapBooking uses the
 * booking start time to decide whether the section shows the next booking or the current one.
 * mergeBookingWithLocker reuses mapBooking, then adds the locker status and name. map2 routes the
 * list mapper to mapBooking by casting.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.cp.sections.LockerStatusSection
import com.alretia.data.model.alrarel.domain.FSLockerUserDM
import com.alretia.data.model.brasavex.domain.alrarel.FWBookingDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import mapping.NestedListMapper

class BrasaVexMapper(private val resources: ResourceAccess): NestedListMapper<Any, Any>() {
    override fun map1(from: Any?) = mapBackUnsupported(from as LockerStatusSection?)

    override fun map2(to: Any?) = mapBooking(to as FWBookingDM)

    fun mapBooking(from: FWBookingDM): LockerStatusSection {
        val lockerStatusSection = LockerStatusSection()
        // A blank startDate counts as 0, so the booking is treated as current.
        val millisUntil: Long = if (from.startDate.isNotBlank()) {
            DateUtils.minutesUntil(from.startDate, "yyyy-MM-dd'T'HH:mm:ss")
        } else {
            0
        }

        // A positive value means the start is still ahead, giving the "next booking" title and
        // leaving the section unselected. Zero or less gives the "current booking" title and marks
        // the section selected.
        val title: String?
        if (millisUntil > 0) {
            title = resources.getString(R.string.title_next_booking)
        } else {
            title = resources.getString(R.string.title_current_booking)
            lockerStatusSection.selected = true
        }

        lockerStatusSection.title = title
        lockerStatusSection.date = DateUtils.formatIsoDateSlash(from.startDate)
        lockerStatusSection.place = from.roomName
        return lockerStatusSection
    }

    /**
     * The result is always locked and unselected, with the forgotten-locker status text.
     */
    fun mapLocker(from: FSLockerUserDM): LockerStatusSection? {
        val status = resources.getString(R.string.txt_fs_locker_forgoted)
        val name = resources.getFormattedString(R.string.txt_fs_locker_num, from.visibleId)

        return LockerStatusSection(selected = false, locked = true, lockerStatus = status, lockerName = name)
    }

    fun mergeBookingWithLocker(booking: FWBookingDM, locker: FSLockerUserDM): LockerStatusSection? {
        val section = mapBooking(booking)
        section.locked = true

        // The status is "occupied" only when the locker is active and mapBooking marked the
        // booking current; otherwise it shows the forgotten text.
        val idRes: Int = if (locker.active && section.selected) {
            R.string.txt_fs_locker_occupied
        } else {
            R.string.txt_fs_locker_forgoted
        }

        section.lockerStatus = resources.getString(idRes)
        section.lockerName = resources.getFormattedString(R.string.txt_fs_locker_num, locker.visibleId)

        return section
    }

    fun mapBackUnsupported(to: LockerStatusSection?): Nothing {
        TODO("Not yet implemented")
    }
}
