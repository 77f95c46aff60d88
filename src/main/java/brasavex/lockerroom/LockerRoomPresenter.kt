/*
 * Shows the user's locker and booking state and drives the locker booking flow. On the first
 * resume it either shows an offline booking error or requests today's padlock info, and
 * onInfoLoaded turns the reply into one status section or an error message. Booking is a chain of
 * two requests: showSaved or retryService fetches all padlocks, onPadlockResult stores the
 * returned hash in lockHash and requests that padlock, and onLockerBookingResult opens the QR
 * reader with a URL ending in that hash. A failure at either step closes dialogs and opens the
 * generic error dialog.
 */
package brasavex.lockerroom

import app.arguments.ArgumentsBuilder
import app.cp.sections.BaseSection
import app.cp.sections.LockerStatusSection
import app.dialog2.DialogConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig
import app.feature.qr.ExternalContentArgs as ExtraData
import app.brasavex.FutureSectionPresenter
import app.brasavex.FutureSectionView
import app.brasavex.LockerRoomContract
import app.items2.ItemLoader
import app.network2.ConnectivityChecker
import app.parking.ServiceType
import app.player.getStringResource
import app.player.getUserString
import app.player.openScreen
import app.player.sendEvent
import app.presentation.mapper.BrasaVexMapper
import app.result3.EmptyState
import app.result3.LoadingState
import com.alretia.data.model.alrarel.InfoSectionBrasaVexWrapper
import com.alretia.data.model.brasavex.domain.ArchibusUserDM
import com.alretia.data.model.brasavex.domain.PadlockDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import io.reactivex.exceptions.CompositeException
import padlock.PadlockInteractor
import javax.inject.Inject

class LockerRoomPresenter @Inject constructor(
    futureSectionFactory: ItemLoader,
    private val lockerRoomUseCase: PadlockInteractor,
    private val networkUtils: ConnectivityChecker
) : FutureSectionPresenter(futureSectionFactory), LockerRoomContract {

    private val lockerTypeCode = "PL_V"
    /**
     * Cleared after the first onResume, so returning to the screen neither reloads nor re-checks
     * connectivity.
     */
    private var firstLaunch = true
    private var lockHash: String? = null

    /**
     * Lazy because property initializers run in declaration order before the init block below, so
     * a plain initializer would call getNavigator() before navigator is set to this.
     */
    private val bookingFormatter: Lazy<BrasaVexMapper> = lazy {
        BrasaVexMapper(getNavigator())
    }

    /**
     *  Lifecycle methods
     */
    init {
        setDomainBase(lockerRoomUseCase)
        navigator = this
    }

    override fun getStepCount(): Int = R.string.locker_room_title

    override fun getSectionsProvider(): ServiceType = ServiceType.LOCKER_ROOM

    override fun onResume() {
        if (firstLaunch) {
            if (!networkUtils.isConnected()) {
                showBookingError()
            } else {
                loadLockerInfo()
            }
            firstLaunch = false
        }
    }

    /**
     *  Network response callbacks
     */
    private fun onInfoLoaded(info: InfoSectionBrasaVexWrapper?, error: Throwable?) {
        detachView()
        info?.let { bookings ->
            val section: LockerStatusSection? = bookings.infoUseLocker?.let { lockerUser ->
                when {
                    lockerUser.lockType.code == lockerTypeCode -> {
                        when {
                            bookings.infoBooking.isNotEmpty() -> bookingFormatter.value.mergeBookingWithLocker(
                                bookings.infoBooking.first(),
                                lockerUser
                            )
                            else -> bookingFormatter.value.mapLocker(lockerUser)
                        }
                    }
                    bookings.infoBooking.isNotEmpty() -> {
                        bookingFormatter.value.mapBooking(bookings.infoBooking.first())
                    }
                    else -> null
                }
            } ?: when {
                bookings.infoBooking.isNotEmpty() -> {
                    bookingFormatter.value.mapBooking(bookings.infoBooking.first())
                }
                else -> null
            }
            section?.let {
                showBookingData(it)
            }
            // Checked independently of the section, so the locker space message can appear
            // alongside a booking that was shown.
            if (bookings.errorLockerUser) showLockerSpaceError()
        }
        // info and error are handled separately, so a reply carrying both shows the data and an
        // error.
        error?.let {
            LogUtils2.logException(it)

            // Only a CompositeException that contains EmptyState.EMPTY gets the booking error and
            // returns here. Any other error, including one containing LoadingState.SHARED, falls
            // through to the locker space message.
            if (it is CompositeException) {
                if (it.exceptions.contains(EmptyState.EMPTY)) {
                    showBookingError()
                    return
                } else if (it.exceptions.contains(LoadingState.SHARED)) {
                    // no dedicated handling; the locker space error below is shown
                }
            }
            showLockerSpaceError()
        }
    }

    private fun showBookingError() {
        showError(
            getStringResource(R.string.txt_title_error_booking),
            getStringResource(R.string.txt_sub_title_error_booking)
        )
    }

    private fun showError(title: String, message: String) {
        view?.showMessage(true, title, message)
    }

    private fun showLockerSpaceError() {
        showError(
            getStringResource(R.string.txt_fs_locker_space),
            getStringResource(R.string.txt_fs_locker_space_des)
        )
    }

    private fun onLockerBookingResult(bookingData: ArchibusUserDM?, error: Throwable?) {
        view?.dismissDialogs()
        // The QR reader URL is this base value followed by lockHash, which onPadlockResult stored
        // before requesting this booking.
        val baseUrl = getUserString("URL_LOCKERBOOKING")
        bookingData?.let {
            openScreen(
                R.id.action_brasaVexFragment_to_qrReaderManagerActivity,
                ArgumentsBuilder().putParcelable(
                    "EXT_ARG_DATA",
                    ExtraData(baseUrl + lockHash)
                )
            )
        }
        error?.let {
            openScreen(
                R.id.action_lockerRoom_to_genericErrorDlg,
                ArgumentsBuilder().putParcelable(
                    "ARG_GENERIC_ERROR_DATA", JdsErrorDialogConfig().toErrorConfig()
                )
            )
        }
    }

    /**
     *  Private actions and behavior methods
     */
    private fun showBookingData(data: BaseSection) {
        // With no view attached, the section is dropped.
        view?.apply {
            addNextBooking(
                1,
                data
            )
            scrollToPosition(0)
        }
    }

    private fun loadLockerInfo() {
        view?.refreshView()
        // The request is keyed to today's date in yyyy-MM-dd form.
        lockerRoomUseCase.requestPadlocksByDate(
            DateUtils.formatNowWithPattern("yyyy-MM-dd"),
            getStringResource(R.string.txt_fs_booking_type_lr),
            { info, error -> onInfoLoaded(info as InfoSectionBrasaVexWrapper?, error) }
        )
    }

    private fun onPadlockResult(data: PadlockDM?, error: Throwable?) {
        // Connectivity is checked when the reply arrives; when offline, both data and error are
        // ignored and the network error dialog with a retry button is shown.
        if (networkUtils.isConnected()) {
            data?.let {
                // Stored before the second request so that onLockerBookingResult can build the QR
                // URL from it.
                this.lockHash = it.hash
                lockerRoomUseCase.requestPadlockByCode(it.hash, { booking, error -> onLockerBookingResult(booking as ArchibusUserDM?, error) })
            }
            error?.let {
                view?.dismissDialogs()
                LogUtils2.logException(it)
                sendEvent("tap_lockerroom_booking_error_retry")
                openScreen(
                    R.id.action_lockerRoom_to_genericErrorDlg,
                    ArgumentsBuilder().putParcelable(
                        "ARG_GENERIC_ERROR_DATA", JdsErrorDialogConfig().toErrorConfig()
                    )
                )
            }
        } else {
            view?.dismissDialogs()
            showErrorScreen(NetworkErrorDialogConfig(R.string.retry))
        }
    }

    private fun showErrorScreen(config: DialogConfig) {
        openScreen(
            R.id.action_lockerRoom_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable(
                "ARG_GENERIC_ERROR_DATA", config.toErrorConfig()
            )
        )
    }

    /**
     *  User actions callbacks
     */
    override fun retryService() {
        // Same request as showSaved, without its analytics event.
        view?.refreshView()
        lockerRoomUseCase.requestAllPadlocks({ padlock, error -> onPadlockResult(padlock as PadlockDM?, error) })
    }

    override fun showSaved() {
        sendEvent("tap_lockerroom_booking_buttom", ArgumentsBuilder().putString("screen_name", "home_benefits"))
        view?.refreshView()
        lockerRoomUseCase.requestAllPadlocks({ padlock, error -> onPadlockResult(padlock as PadlockDM?, error) })
    }

    override fun showWarning() {
        super.showWarning()
        sendEvent("go_to_chat_locker_room")
    }
}
