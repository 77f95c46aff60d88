/*
 * Presenter for a booking section that reaches a QR permissions screen through two chained
 * requests and, on its first resume, shows a card for the next booking. A tap on save, or a retry,
 * refreshes the view and requests all padlocks. A padlock result stores its hash and requests the
 * user data for that hash, and the user data result opens the QR screen with a URL built from that
 * hash. The bookings request for today's date produces either an info card, built from the chosen
 * booking and the locker data, or an error dialog. The padlockHash and firstLoad fields carry
 * state between these callbacks.
 */
package app.login.devices

import app.arguments.ArgumentsBuilder
import com.alretia.data.model.alrarel.InfoSectionBrasaVexWrapper
import com.alretia.data.model.brasavex.domain.ArchibusUserDM
import com.alretia.data.model.brasavex.domain.PadlockDM
import com.alretia.data.model.brasavex.domain.alrarel.FWBookingDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import app.dialog2.DialogConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.brasavex.FutureSectionPresenter
import app.brasavex.FutureSectionView
import app.brasavex.LockerRoomContract
import io.reactivex.exceptions.CompositeException
import app.items2.ItemLoader
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.cp.sections.LockerInfoVM
import app.presentation.mapper.BrasaVexBookingMapper
import app.network2.ConnectivityChecker
import padlock.PadlockInteractor
import app.player.getStringResource
import app.player.getUserString
import app.player.openScreen
import app.player.sendEvent
import app.feature.qr.QrPermissionsData as QrData
import app.result3.EmptyState
import app.result3.LoadingState
import app.parking.ServiceType

/**
 * The init block registers the presenter as its own navigator, and the booking mapper is later
 * built from that navigator.
 */
class AlraRelBookingPresenter @Inject constructor(
    private val networkUtils: ConnectivityChecker,
    private val alraRelUseCase: PadlockInteractor,
    futureSectionFactory: ItemLoader,
) : FutureSectionPresenter(futureSectionFactory), LockerRoomContract {
    /**
     * Written in onPadlockResult just before the second request, and read in onArchibusUserResult
     * to build the QR data.
     */
    private var padlockHash: String? = null
    /**
     * Locker lock type code that lets a booking and a locker merge into one card in onInfoLoaded.
     */
    private val padlockLockTypeCode = "PL_FW"
    private var firstLoad = true

    init {
        navigator = this
    }

    override fun getSectionsProvider() = ServiceType.ALRAREL

    override fun getStepCount() = R.string.fw_booking

    /**
     * Compared with FWBookingDM.type in selectNextBooking and by its sortedBy, where this value
     * sorts after "Flex".
     */
    private val roomBookingType = "Sala"

    private val flexBookingType = "Flex"

    private val lazyAppResources = lazy { BrasaVexBookingMapper(getNavigator()) }

    /**
     * Sends the tap analytics event, shows the refresh state and then starts the padlock, user
     * data and QR screen chain.
     */
    override fun showSaved() {
        sendEvent(
            this,
            "tap_alrarel_booking_buttom",
            ArgumentsBuilder().putString("screen_name", "home_benefits"),
        )
        with(view) {
            this?.refreshView()
        }

        // The callback result is cast to PadlockDM?, so a non-null result of another type throws
        // ClassCastException.
        alraRelUseCase.requestAllPadlocks { padlock, error ->
            onPadlockResult(padlock as PadlockDM?, error)
        }
    }

    /**
     * Runs the same request chain as showSaved but sends no analytics event.
     */
    override fun retryService() {
        with(view) {
            this?.refreshView()
        }
        alraRelUseCase.requestAllPadlocks { padlock, error ->
            onPadlockResult(padlock as PadlockDM?, error)
        }
    }

    /**
     * Connectivity is checked when the result arrives. When offline, any padlock or error is
     * ignored and the network error dialog is shown. When online, a padlock and an error can both
     * be handled if both are non-null.
     */
    private fun onPadlockResult(padlock: PadlockDM?, error: Throwable?) {
        if (networkUtils.isConnected()) {
            padlock?.let { padlockData ->
                padlockHash = padlockData.hash
                alraRelUseCase.requestPadlockByCode(padlockData.hash) { archibusUserData, error ->
                    onArchibusUserResult(archibusUserData as ArchibusUserDM?, error)
                }
            }
            error?.let {
                with(view) {
                    this?.dismissDialogs()
                }
                LogUtils2.logException(it)
                sendEvent(
                    this,
                    "tap_alrarel_booking_error_retry",
                )
                showGenericError(JdsErrorDialogConfig())
            }
        } else {
            with(view) {
                this?.dismissDialogs()
            }
            showGenericError(
                NetworkErrorDialogConfig2(R.string.retry),
            )
        }
    }

    /**
     * Dialogs are dismissed whatever the outcome. When the data and the error are both null,
     * nothing else happens.
     */
    private fun onArchibusUserResult(archibusUserData: ArchibusUserDM?, error: Throwable?) {
        with(view) {
            this?.dismissDialogs()
        }
        // The string read for the "URL_FWBOOKING" key is joined directly with padlockHash to form
        // the QR data, and the second QrData argument is false.
        val user = getUserString("URL_FWBOOKING")
        archibusUserData?.let {
            openScreen(
                R.id.action_alraRelMainFragment_to_QRPermissionsActivity,
                ArgumentsBuilder().putParcelable("EXT_ARG_DATA", QrData(user + padlockHash, false)),
            )
        }
        error?.let {
            showGenericError(JdsErrorDialogConfig())
        }
    }

    /**
     * Detaches the view, then opens the generic error dialog with the converted config passed
     * under ARG_GENERIC_ERROR_DATA.
     */
    private fun showGenericError(dialogConfig: DialogConfig) {
        detachView()
        openScreen(
            R.id.action_alraRelMainFragment_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", dialogConfig.toErrorConfig()),
        )
    }

    private fun loadAlraRelBookings() {
        with(view) {
            this?.refreshView()
        }
        // Today's date in yyyy-MM-dd form, sent together with the booking type string resource.
        val actualDate = DateUtils.formatNowWithPattern("yyyy-MM-dd")
        alraRelUseCase.requestPadlocksByDate(
            actualDate,
            getStringResource(R.string.txt_fs_booking_type_fw),
        ) { brasaVexUserData, error ->
            onInfoLoaded(brasaVexUserData as InfoSectionBrasaVexWrapper?, error)
        }
    }

    /**
     * The card is chosen as follows. With a locker of type "PL_FW" and a next booking, it is
     * bookingWithLocker, or lockerToItem if that returns null. With such a locker and no booking,
     * it is lockerToItem. With another lock type, it is bookingToItem of the booking, if there is
     * one. With no locker, the fallback below applies.
     */
    private fun onInfoLoaded(
        dataWrapper: InfoSectionBrasaVexWrapper?,
        error: Throwable?,
    ) {
        var mItem: LockerInfoVM?
        var nextBooking: FWBookingDM?
        detachView()

        dataWrapper?.let {
            nextBooking =
                if (it.infoBooking.isNotEmpty()) {
                    selectNextBooking(it.infoBooking)
                } else {
                    null
                }
            val getLocker = it.infoUseLocker

            mItem =
                getLocker?.let {
                    if (it.lockType.code == padlockLockTypeCode) {
                        nextBooking?.let { booking ->
                            resourceHelper().bookingWithLocker(
                                booking,
                                it,
                            ) ?: resourceHelper().lockerToItem(it)
                        } ?: resourceHelper().lockerToItem(it)
                    } else {
                        nextBooking?.let { resourceHelper().bookingToItem(it) }
                    }
                }

            // When no item was built but a next booking exists, the card is built from nextBooking.
            if (mItem == null && nextBooking != null) mItem = resourceHelper().bookingToItem(nextBooking!!)

            mItem?.let(::showInfoCard)

            // The locker-space dialog can appear even after a card was shown.
            if (it.errorLockerUser) {
                showLockerSpaceError()
            }
        }

        error?.let {
            LogUtils2.logException(it)
            // Only a CompositeException that contains EmptyState.EMPTY shows the booking error.
            // Every other error, including a composite that holds LoadingState.SHARED, shows the
            // locker-space dialog.
            if (error is CompositeException) {
                if (error.exceptions.contains(EmptyState.EMPTY)) {
                    showBookingError()
                } else if (error
                        .exceptions
                        .contains(LoadingState.SHARED)
                ) {
                    showLockerSpaceError()
                } else {
                    showLockerSpaceError()
                }
            } else {
                showLockerSpaceError()
            }
        }
    }

    private fun showBookingError() {
        showDialog(
            getStringResource(R.string.txt_title_error_booking),
            getStringResource(R.string.txt_sub_title_error_booking),
        )
    }

    private fun showDialog(
        title: String,
        errorMessage: String,
    ) {
        // Every error dialog in this presenter goes through view.showMessage with true as its
        // first argument.
        with(view) { this?.showMessage(true, title, errorMessage) }
    }

    private fun showLockerSpaceError() {
        showDialog(
            getStringResource(R.string.txt_fs_locker_space),
            getStringResource(R.string.txt_fs_locker_space_des),
        )
    }

    /**
     * Inserts the card at position 1 and then scrolls the list to the top.
     */
    private fun showInfoCard(itemCard: LockerInfoVM) {
        with(view) {
            this?.addNextBooking(1, itemCard)
            this?.scrollToPosition(0)
        }
    }

    /**
     * Room bookings stay while their end time is still ahead in minutes. Flex bookings stay while
     * their start day is not past. Other types always stay. The sorts are stable, so the list ends
     * up ordered by start time from latest to earliest, then by type, and the last one wins. For
     * example, from 09:00 and 14:00 it picks 09:00, and at an equal start "Sala" beats "Flex". A
     * start date that cannot be parsed sorts first.
     */
    private fun selectNextBooking(list: List<FWBookingDM>): FWBookingDM? {
        // The same pattern parses a room booking's end date for minutesUntil and every start date
        // for the sort.
        val finalFormat = "yyyy-MM-dd'T'HH:mm:ss"
        val dateFormat = SimpleDateFormat(finalFormat, Locale.getDefault())

        // Keeps only bookings that have not ended yet
        return list
            .filter {
                // Flex bookings are measured in days from the start date, using the date-only
                // pattern. Any other type gets 0, so it passes the filter.
                val delta: Long? =
                    if (it.startDate.isNotBlank() && it.type == roomBookingType) {
                        DateUtils.minutesUntil(it.endDate, finalFormat)
                    } else if (it.startDate.isNotBlank() && it.type == flexBookingType) {
                        DateUtils.daysUntilRounded(it.startDate, "yyyy-MM-dd")
                    } else {
                        0
                    }
                delta!! >= 0
            }.sortedBy { it.type }
            .sortedByDescending { runCatching { dateFormat.parse(it.startDate)?.time }.getOrNull() ?: Long.MAX_VALUE }
            .lastOrNull()
    }

    override fun onResume() {
        // Bookings load only on the first resume. The flag is cleared even when offline, so no
        // later resume retries.
        if (firstLoad) {
            if (networkUtils.isConnected()) {
                loadAlraRelBookings()
            } else {
                showBookingError()
            }
            firstLoad = false
        }
    }

    /**
     * Keeps the base warning behaviour and adds one analytics event after it.
     */
    override fun showWarning() {
        super.showWarning()
        sendEvent(this, "go_to_chat_full_work")
    }

    /**
     * Returns the mapper, which is created on the first call and reused afterwards.
     */
    private fun resourceHelper() = lazyAppResources.value
}
