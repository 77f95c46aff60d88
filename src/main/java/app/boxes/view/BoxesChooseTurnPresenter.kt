/*
 * Drives a screen where the user picks a day and then a time slot for an appointment at the
 * station held in the shared BoxesAppointmentForm. onStart fetches that station's calendar and
 * builds one BookingDateVM per DateDM. It then restores the stored date and time, or falls back to
 * the first free day, and pushes both lists to the view. Day taps rebuild the time list, time taps
 * enable continuing, and the arrows jump between months. Continuing writes the chosen date and
 * time back into the form and opens a screen that depends on rememberVehicle and userConfig.
 */
package app.boxes.view

import app.booking.model.BookingDateVM
import app.booking.model.BookingTimeVM
import app.boxes.booking.BoxesAppointmentForm
import app.network2.ConnectivityChecker
import app.player.openScreen
import app.player.setPlayerFlag
import app.player.trackEvent
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.boxes.domain.calendar.DateDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.TextFormatter
import javax.inject.Inject

class BoxesChooseTurnPresenter @Inject constructor(
    private val boxesUseCase: AppointmentCalendarUseCase,
    private val networkUtils: ConnectivityChecker,
    private val boxesDataHolderManager: BoxesAppointmentForm,
) : BasePresenter<PendingTurnView>(), BoxesView {

    /**
     * Month reached by the arrow buttons. selectDate sets it from the selected day, and it stays
     * null until then, so the arrows do nothing before a day is selected.
     */
    private var currentMonth: DateDM? = null

    init {
        setDomainBase(boxesUseCase)
    }

    /**
     * Stays true until addBookingDateVM meets the first free day while the list is rebuilt;
     * onStart's callback resets it before each rebuild.
     */
    private var isFirstFreeDate = true
    private val dateItems: MutableList<BookingDateVM> = mutableListOf()
    private val times: MutableList<BookingTimeVM> = mutableListOf()
    /**
     * Domain days in the same order as dateItems, so one position indexes both lists.
     */
    private val dateDMS: MutableList<DateDM> = mutableListOf()
    /**
     * -1 means no day or no slot is selected; onStart resets both indices before fetching.
     */
    private var selectedDateIdx = -1
    private var selectedTimeIdx = -1
    /**
     * Only selectDate and showNoticeAt assign this, and showNoticeAt and addTurnItems read it.
     * restoreSelection must therefore have selected a day before the user taps another one.
     */
    private lateinit var selectedDateDM: DateDM

    override fun onStart() {
        val vhMgr = boxesDataHolderManager
        view?.refreshView()
        selectedDateIdx = -1
        selectedTimeIdx = -1

        vhMgr.station?.also {
            view?.showMessage(it.address)
            // apies is parsed with toInt for the request. The callback rebuilds both day lists and
            // runs restoreSelection before addTurnItems(true), because addTurnItems reads the
            // selectedDateDM that restoreSelection sets.
            boxesUseCase.fetchCalendar(it.apies.toInt()) { dates, e ->
                isFirstFreeDate = true
                dateItems.replaceItems()
                (dates as List<DateDM>?)?.also {
                    dateDMS.replaceItems(it)
                    it.forEachIndexed { i, date -> addBookingDateVM(date, i) }
                    restoreSelection()
                    // true lets the stored appointment time preselect its slot on the restored
                    // day.
                    if (selectedDateIdx > -1) addTurnItems(true)
                    view?.showBoxes(dateItems)
                }
                // Dates and error are handled independently, and dialogs are dismissed in either
                // case.
                e?.also { dispatchError(it) }
                view?.dismissDialogs()
            }
        }
    }

    override fun selectBox(position: Int) {
        // Only updates the month title for the day at position; the selection and the time list
        // stay unchanged.
        showDateLabels(dateDMS[position], false)
    }

    override fun showNoticeAt(position: Int) {
        val selectedDate = dateDMS[position]
        // Taps on the day already selected or on a non-free day are ignored.
        if (selectedDateDM != selectedDate && selectedDate.free) {
            selectedTimeIdx = -1
            selectedDateDM = selectedDate
            showDateLabels(selectedDate, true)
            if (selectedDateIdx >= 0)
                setDateItemChecked(dateItems[selectedDateIdx], false, selectedDateIdx)
            selectedDateIdx = position
            setDateItemChecked(dateItems[position], true, selectedDateIdx)
            view?.setEnabled(false)
            // false stops the stored appointment time from being preselected on a newly chosen
            // day, so continue stays disabled until a slot is tapped.
            addTurnItems(false)
            selectedTimeIdx = -1
        }
    }

    override fun selectTimeAt(position: Int) {
        val selectedTime = times[position]
        // Taps on the current slot or on an unavailable slot are ignored.
        if (selectedTimeIdx != position && selectedTime.isAvailable) {
            selectItemAt(selectedTime, true, position)
            view?.setEnabled(true)
            if (selectedTimeIdx >= 0)
                selectItemAt(times[selectedTimeIdx], false, selectedTimeIdx)
            // With no tracked selection, the available slot matching the stored appointment time
            // is also drawn unselected.
            if (selectedTimeIdx == -1)
                findSelectedTimeIndex(
                    boxesDataHolderManager.appointmentTime
                )?.apply { selectItemAt(times[this], false, this) }
            selectedTimeIdx = position
        }
    }

    private fun onContinueSelected() {
        trackEvent(
            this,
            "screen_view",
            mapOf("screenName" to "boxes_continue_on_choose_turn")
        )
        // When userConfig exists but there is no connection, the view's showContent is called
        // instead of moving on.
        if (boxesDataHolderManager.userConfig != null && !networkUtils.isConnected) {
            view?.showContent()
        } else {
            proceedNext()
        }
    }

    private fun onPreviousMonth() {
        // Steps back one month, but only while the result's month is not before the month of the
        // first listed day; onNextMonth mirrors this with the last listed day.
        currentMonth?.rollMonth(-1, true)?.also { date ->
            if (date.month >= dateDMS[0].month) {
                currentMonth = date
                scrollToDate(date)
            }
        }
    }

    private fun onNextMonth() {
        currentMonth?.rollMonth(1)?.also { date ->
            if (date.month <= dateDMS[dateDMS.size - 1].month) {
                currentMonth = date
                scrollToDate(date)
            }
        }
    }

    override fun onHostDestroyed() {
        val vhMgr = boxesDataHolderManager
        trackEvent(
            this,
            "screen_view",
            mapOf("screenName" to "boxes_back_on_choose_turn")
        )
        // Unless rememberVehicle is set, leaving discards the stored date and time, so the next
        // visit restores no selection.
        if (!vhMgr.rememberVehicle) {
            vhMgr.appointmentDate = null
            vhMgr.appointmentTime = null
        }
    }

    override fun pressBack() {
        view?.pressBack()
    }

    private fun selectDate(selectedDate: DateDM, position: Int) {
        // Records the day in selectedDateDM and the index, then shows both title and subtitle. The
        // view model is colored only if available, and arrow navigation starts from this day's
        // month.
        selectedDateDM = selectedDate
        selectedDateIdx = position
        showDateLabels(selectedDate, true)
        with(dateItems[position]) {
            if (this.isAvailable) {
                this.isSelected = true
                this.dayBackground = R.color.blueMoreServ
                this.dayNumColor = R.color.white
            }
        }
        currentMonth = selectedDate.copy()
    }

    private fun restoreSelection() {
        // Here selectedDateIdx is the first free day set by addBookingDateVM, or -1 when no day is
        // free.
        if (selectedDateIdx > -1) {
            val vhMgr = boxesDataHolderManager
            var index = -1
            vhMgr.appointmentDate?.also { appointmentDate ->
                findFreeDateIndex(appointmentDate)?.apply {
                    selectDate(this.second, this.first)
                    // index is set only when view?.showCount returns non-null. Otherwise the
                    // fallback below runs on the day just restored, because selectDate has already
                    // moved selectedDateIdx to it.
                    view?.showCount(this.first)?.also { index = this.first }
                }
            }
            // Without a restored date shown, fall back to the first free date
            if (index < 0) selectDate(dateDMS[selectedDateIdx], selectedDateIdx)
        } else {
            // No free day: dialogs are closed and the empty state is shown.
            with(view) {
                this?.dismissDialogs()
                this?.showEmpty()
            }
        }
    }

    /**
     * Needs both a selected day and a selected slot, since the indices are -1 until chosen.
     * setEnabled(true) is called only once a slot is selected or restored.
     */
    private fun proceedNext() = boxesDataHolderManager.run {
        appointmentDate = dateDMS[selectedDateIdx]
        appointmentTime = times[selectedTimeIdx].time
        run {
            // rememberVehicle skips the vehicle lookup by clearing the station and setting the
            // booking detail flag. Otherwise a present userConfig fetches vehicle summaries, and a
            // null userConfig goes straight to the services list.
            if (rememberVehicle) {
                selectedStation = null
                setPlayerFlag(this@BoxesChooseTurnPresenter, R.id.bookingDetail)
            } else
                userConfig?.also {
                    view?.refreshView()
                    boxesUseCase.fetchSummary { vehicleSummaries, e ->
                        vehicleSummaries?.also { vehicles ->
                            slots = vehicles as MutableList<*>
                            // An empty summary list leads to the vehicle form, and any other list
                            // leads to car selection.
                            openScreen(
                                this@BoxesChooseTurnPresenter,
                                if (vehicles.isEmpty())
                                    R.id.action_boxesChooseTurn_to_vehicleForm
                                else
                                    R.id.action_boxesChooseTurn_to_boxesSelectCar
                            )
                        }
                        // A failed fetch is logged and also ends at the vehicle form.
                        e?.also {
                            LogUtils2.logException(it)
                            openScreen(
                                this@BoxesChooseTurnPresenter,
                                R.id.action_boxesChooseTurn_to_vehicleForm
                            )
                        }
                        // Runs after either outcome, once the callback has navigated.
                        detachView()
                    }
                } ?: openScreen(
                    this@BoxesChooseTurnPresenter,
                    R.id.action_boxesChooseTurn_to_boxesServicesList
                )
        }
    }

    /**
     * Returns null for a null time or when no available slot has that time; otherwise returns the
     * first matching index.
     */
    private fun findSelectedTimeIndex(time: String?): Int? = time?.run {
        times.withIndex().firstOrNull { (_, item) ->
            item.time == time && item.isAvailable
        }
    }?.index

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnContinue -> onContinueSelected()
            R.id.ivLeftArrow -> onPreviousMonth()
            R.id.ivRightArrow -> onNextMonth()
            R.id.icBackArrow -> view.pressBack()
            else -> Unit
        }
    }

    private fun dispatchError(e: Throwable) {
        // Only the first error of a YpfException is read. Codes 2801 and 2806 are stored in
        // quantity and close the screen, and every other error is ignored.
        if (e is YpfException) {
            val errors = e.errors
            if (!errors.isNullOrEmpty()) {
                val error = errors[0]
                val errorCode = error?.errorCode
                if (errorCode != null) {
                    when (errorCode) {
                        2801,
                        2806 -> {
                            boxesDataHolderManager.quantity = errorCode
                            view?.pressBack()
                            Unit
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Rebuilds times from selectedDateDM's appointments. With flag true, a slot whose time equals
     * the stored appointmentTime is selected. Example: stored "10:30" matching the slot at index 2
     * sets selectedTimeIdx to 2 and enables continue.
     */
    private fun addTurnItems(flag: Boolean) {
        val time = boxesDataHolderManager.appointmentTime
        times.clear()
        selectedDateDM.appointments?.withIndex()?.forEach { (index, it) ->
            val selected = time?.run { it.time == time && flag }.also { selected ->
                if (selected == true) {
                    selectedTimeIdx = index
                    view?.setEnabled(true)
                }
            } ?: false
            // Text color is gray_middle_payments for taken slots, white for the selected free slot
            // and color_gray_dark otherwise.
            times.add(
                BookingTimeVM(
                    it.time,
                    it.free,
                    selected,
                    if (selected) R.color.cornflower_blue else R.color.white,
                    when {
                        !it.free -> R.color.gray_middle_payments
                        it.free && selected -> R.color.white
                        else -> R.color.color_gray_dark
                    }
                )
            )
        }
        view?.showPending(times)
    }

    private fun scrollToDate(date: DateDM) {
        // Does nothing when no day is selected. Otherwise it shows the first free day for which
        // date.compareTo returns at most DateDM.EQUAL.
        if (selectedDateIdx >= 0) {
            dateDMS.withIndex().forEach { (index, dateDM) ->
                if (date.compareTo(dateDM) <= DateDM.EQUAL && dateDM.free) {
                    view?.showCount(index)
                    // Non-local return out of the inline forEach, so only the first match is
                    // shown.
                    return
                }
            }
        }
    }

    private fun findFreeDateIndex(dateDM: DateDM): Pair<Int, DateDM>? =
        dateDMS.withIndex().firstOrNull() {
            dateDM.compareTo(it.value) == DateDM.EQUAL && it.value.free
        }?.run { Pair(index, value) }

    private fun selectItemAt(timeSlot: BookingTimeVM, isChecked: Boolean, position: Int) {
        if (isChecked) {
            timeSlot.isSelected = true
            timeSlot.timeBackground = R.color.cornflower_blue
            timeSlot.timeTextColor = R.color.white
        } else {
            timeSlot.isSelected = false
            timeSlot.timeBackground = R.color.white
            timeSlot.timeTextColor = R.color.color_gray_dark
        }
        // The view gets the changed slot's position through showCode.
        view?.showCode(position)
    }

    private fun addBookingDateVM(date: DateDM, position: Int) {
        // The first free day seen becomes selectedDateIdx, which restoreSelection uses as its
        // default.
        if (isFirstFreeDate && date.free) {
            isFirstFreeDate = false
            selectedDateIdx = position
        }
        dateItems.add(
            BookingDateVM(
                getDayOfWeekName(date.dayOfWeek),
                date.day.toString(),
                date.free,
                false,
                // Every day starts white; selectDate marks the selected one.
                R.color.white,
                when {
                    !date.free -> R.color.gray_middle_payments
                    date.free && isFirstFreeDate -> R.color.white
                    else -> R.color.gray_dark
                }
            )
        )
    }

    private fun setDateItemChecked(booking: BookingDateVM, isChecked: Boolean, position: Int) {
        booking.isSelected = isChecked
        if (isChecked) {
            booking.dayBackground = R.color.blueMoreServ
            booking.dayNumColor = R.color.white
        } else {
            booking.dayBackground = R.color.white
            booking.dayNumColor = R.color.gray_dark
        }
        // The view gets the changed day's position through showProgress.
        view?.showProgress(position)
    }

    private fun showDateLabels(date: DateDM, clear: Boolean) {
        // The title always shows the capitalized month and year. The day-and-month subtitle
        // appears only when clear is true, so selectBox changes just the title.
        val calendar = boxesUseCase.toCalendar(date)
        calendar.time.run {
            view?.apply {
                if (clear) {
                    showSubtitle(DateUtils.formatSpanishDayMonth(this@run))
                }
                showTitle(TextFormatter.capitalize(DateUtils.formatMonthYear(this@run)))
            }
        }
    }

    private fun getDayOfWeekName(dayOfWeek: Int): String =
        navigator.getStringList(R.array.day_of_week)[dayOfWeek - 1] as String

    private fun <T> MutableList<T>.replaceItems(items: Collection<T> = emptyList()) {
        // With the default empty list, this only clears the receiver.
        clear()
        addAll(items)
    }
}
