/*
 * Fetches box data, brands, calendar days, a box schedule and a summary from BoxesService2 and
 * hands each result to the caller's ErrorCallback through subscribeToCallbackIo. Each subscription
 * is passed to add from SubscriptionManager, and the repository is the only other state the
 * methods share. fetchCalendar does the most work: it expands the repository's list of dates into
 * one entry per day, and toCalendar turns each date into a midnight Calendar so that days can be
 * compared. Open dates and the summary are converted by their mappers before delivery.
 */
package com.alretia.jpm.domain.boxes

import com.alretia.data.model.boxes.domain.calendar.DateDM
import com.alretia.data.repository.boxes.BoxesService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.utils.LogUtils2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import app.presentation.mapper.BoxServiceMapper
import app.presentation.mapper.SummaryListMapper
import ixradex.subscribeToCallbackIo

class AppointmentCalendarUseCase @Inject constructor(repository: BoxesService2) : SubscriptionManager() {

    /**
     * The list must be non-empty and sorted ascending, because list[0] throws on an empty list and
     * a first date later than the last stops the loop at once, giving an empty result.
     */
    private fun buildFullCalendar(list: List<DateDM>): List<DateDM> {

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val first = list[0]
        val last = list[list.size - 1]

        val calI = toCalendar(first)
        val calF = toCalendar(last)

        val fullList = ArrayList<DateDM>()
        val occupiedDates = ArrayList<DateDM>()
        // The copy lets matched days be removed without changing the caller's list, so later days
        // scan fewer entries.
        occupiedDates.addAll(list)

        while (calI.time.compareTo(calF.time) <= 0) {
            var existingDate: DateDM? = null
            // Each entry for the current day is added, so duplicate days give several entries, but
            // only the last match is removed.
            occupiedDates.forEach { date: DateDM ->
                if (calI.time == toCalendar(date).time) {
                    // The day of week is always taken from the walking calendar, not from the
                    // input entry.
                    val newDate = DateDM(
                        date.appointments,
                        date.free,
                        date.year,
                        date.month,
                        date.day,
                        calI.get(Calendar.DAY_OF_WEEK)
                    )
                    fullList.add(newDate)
                    existingDate = date
                }
            }

            if (existingDate != null)
                occupiedDates.remove(existingDate)
            else {
                // For example, input for the 1st and 3rd of a month gives three entries, and the
                // 2nd is built here with null appointments and free set to false.
                val newDate = DateDM(
                    null,
                    false,
                    calI.get(Calendar.YEAR),
                    calI.get(Calendar.MONTH) + 1,
                    calI.get(Calendar.DAY_OF_MONTH),
                    calI.get(Calendar.DAY_OF_WEEK)

                )
                LogUtils2.logDebug("The date is added: ${sdf.format(calI.time)}")
                fullList.add(newDate)
            }

            // Calendar.add rolls over month and year boundaries, so the walk continues across
            // them.
            calI.add(Calendar.DATE, 1);
        }

        return fullList
    }

    private val boxesRepository = repository

    /**
     * Calendar months count from zero, so 1 to 11 become 0 to 10, and any other value, 12 or out
     * of range, becomes 11.
     */
    private fun Int.toMonthIndex(): Int {

        val index = when (this) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            8 -> 7
            9 -> 8
            10 -> 9
            11 -> 10
            else -> 11
        }

        return index
    }

    /**
     * Zeroing the time fields makes two values for the same day compare equal, while a lenient
     * Calendar rolls an overflowing day into the next month.
     */
    fun toCalendar(dateDM: DateDM): Calendar {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, dateDM.year)
        cal.set(Calendar.MONTH, dateDM.month.toMonthIndex())
        cal.set(Calendar.DAY_OF_MONTH, dateDM.day)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return cal
    }

    fun fetchOpenDates(callback: ErrorCallback) {
        boxesRepository.getBoxes()
            .map {
                BoxServiceMapper().map2(it as List<com.alretia.data.model.boxes.domain.BoxServiceDM>)
            }
            .subscribeToCallbackIo(
                callback = callback
            ).let(::add)
    }

    fun fetchBrands(callback: ErrorCallback) {
        boxesRepository.getBrands()
            .subscribeToCallbackIo(
                callback = callback
            ).let(::add)
    }

    fun fetchCalendar(id: Int, callback: ErrorCallback) {
        boxesRepository.getCalendar(id)
            .map {
                buildFullCalendar(it as List<DateDM>)
            }.subscribeToCallbackIo(
                callback = callback
            ).let(::add)
    }

    fun fetchSchedule(boxId: Int, callback: ErrorCallback) {
        boxesRepository.getBoxById(boxId)
            .subscribeToCallbackIo(
                callback = callback
            ).let(::add)
    }

    fun fetchSummary(callback: ErrorCallback) {
        boxesRepository.getBoxesSummary()
            .map {
                SummaryListMapper().map2(it as List<com.alretia.data.model.boxes.domain.CarBoxDM>)
            }
            .subscribeToCallbackIo(
                callback = callback
            ).let(::add)
    }

}
