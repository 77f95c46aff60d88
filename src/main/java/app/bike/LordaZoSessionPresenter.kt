/*
 * Builds the bike point session section and routes its taps. On start, when connected, it
 * refreshes the view and requests all padlocks. The first returned entry becomes a
 * ParkingTimesSection card at position 1, and the pending flag records whether that entry's opened
 * time shows the pending label. The unlock tap (showSaved) reads pending to choose the QR reader
 * or the terms screen. A resume observer repeats that tap when the back stack carries
 * RETRY_SERVICE.
 */
package app.bike

import app.account.AccountScreen
import app.arguments.ArgumentsBuilder
import app.lordazo.history.LordaZoHistoryMapper
import com.alretia.data.model.lordazo.domain.LordaZoHistoryDM
import app.lordazo.padlock.LordaZoPadlockService
import app.cp.sections.ParkingTimesSection
import app.brasavex.FutureSectionPresenter
import app.items2.ItemLoader
import app.network2.ConnectivityChecker
import app.parking.ServiceType
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.terms.LordaZoTerms
import com.alretia.jpm.R
import javax.inject.Inject

/**
 * Presenter for the bike point session section.
 */
class LordaZoSessionPresenter @Inject constructor(
    futureSectionFactory: ItemLoader,
    private val lordaZoUseCase: LordaZoPadlockService,
    private val networkUtils: ConnectivityChecker
) : FutureSectionPresenter(futureSectionFactory), AccountScreen {

    /**
     * Stays false until the padlock callback returns a non-empty list whose first entry is still
     * pending. An empty list sets it to false, and an error leaves it unchanged.
     */
    private var pending = false

    init {
        setDomainBase(lordaZoUseCase)
    }

    /**
     * Returns a string resource id, the bike title, as the value of getStepCount.
     */
    override fun getStepCount(): Int = R.string.bike_title

    override fun getSectionsProvider(): ServiceType = ServiceType.BIKE_POINT

    override fun onStart() {
        super.onStart()
        if (networkUtils.isConnected()) {
            view?.refreshView()
            // The callback first dismisses any open dialogs, whatever the outcome, before handling
            // the list or the error.
            lordaZoUseCase.processAllPadlocks { list, error ->
                view?.dismissDialogs()
                (list as List<*>?)?.let { data ->
                    pending = if (data.isNotEmpty()) {
                        // Only the first element is mapped. It must be a LordaZoHistoryDM, or the
                        // cast throws, and every later entry is ignored.
                        val model = LordaZoHistoryMapper(getNavigator()).toUiModel(data.first() as LordaZoHistoryDM)
                        view?.addActivityCard(
                            ParkingTimesSection(
                                model.date,
                                model.vehicleIcon,
                                model.lockedTime,
                                model.openedTime
                            ),
                            1,
                            this
                        )
                        // Compares against the localized pending text, so pending is true only
                        // when the mapper produced exactly that string for openedTime.
                        model.openedTime == getStringResource(R.string.lbl_pending)
                    } else {
                        false
                    }
                }
                error?.let {
                    // On any error the view gets showMessage with true and an empty title and
                    // text.
                    view?.showMessage(true, "", "")
                }
            }
        }

        // The flag is reset to false on every resume, so a single RETRY_SERVICE request reruns
        // showSaved once.
        observeResume(0) { backStack ->
            if (backStack["RETRY_SERVICE"] == true) {
                showSaved()
            }
            backStack["RETRY_SERVICE"] = false
        }
    }

    override fun showSaved() {
        sendEvent("bike_point_tap_unlock")
        // Pending means a session is already open, so the QR reader opens. Otherwise the terms
        // screen opens with a LordaZoTerms parcelable under "DATA".
        if (pending) {
            openScreen(R.id.action_brasaVex_to_qrReader)
        } else {
            openScreen(
                R.id.action_brasaVex_to_decTermsAndConditions,
                ArgumentsBuilder().putParcelable("DATA", LordaZoTerms())
            )
        }
    }

    override fun showLoadingState() {
        sendEvent("bike_point_tap_activity")
        // The activity tap logs its event and then navigates to the history screen.
        openScreen(R.id.action_lordaZoSession_to_lordaZoHistory)
    }

    override fun showWarning() {
        super.showWarning()
        // The base warning behaviour runs before the chat event is sent.
        sendEvent("go_to_chat_bike_point")
    }
}
