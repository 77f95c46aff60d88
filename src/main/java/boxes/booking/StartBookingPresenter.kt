/*
 * Drives the start screen for booking boxes. On start, it switches the view to web-booking texts
 * when the in-app reservations flag is off. The start button logs a screen event and then runs
 * startBookingFlow. That flow needs a connection: it opens the in-app booking screen when the same
 * flag is on, and otherwise opens a URL taken from the user strings. When offline it only asks the
 * view to show its content.
 */
package boxes.booking

import app.build.FeatureFlag
import app.device.DeviceUtils
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.getUserString
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class StartBookingPresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<ConfirmView>() {

    override fun onStart() {
        // takeIf yields null when the flag is set, so the title and message are replaced only for
        // users without in-app reservations, and nothing happens while no view is attached.
        view?.takeIf { !hasPreference(FeatureFlag.IS_BOXES_RESERVATIONS_ACTIVE) }?.apply {
            showTitle(getStringResource(R.string.boxes_start_booking_sub_2_web))
            showError(getStringResource(R.string.lbl_start_web))
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_start_boxes_booking -> {
                trackEvent("pantalla_vista", mapOf("screen_name" to "boxes_start_book_turn"))
                startBookingFlow()
            }

            R.id.ivBack -> view?.pressBack()
        }
    }

    override fun onHostDestroyed() {
        // Logged when the host is destroyed, before the base class handles it.
        trackEvent("pantalla_vista", mapOf("screen_name" to "boxes_back_book_turn"))
        super.onHostDestroyed()
    }

    private fun startBookingFlow() {
        // Without a connection neither the event is sent nor any screen or URL opened, so the tap
        // leaves the user on this screen.
        if (networkUtils.isConnected()) {
            sendEvent("boxes_reservation_onboarding_btn")
            when {
                hasPreference(FeatureFlag.IS_BOXES_RESERVATIONS_ACTIVE) -> {
                    openScreen(R.id.action_boxesStartBooking_to_bribeRex)
                }

                // Reservations not enabled in-app: fall back to the web booking page
                else -> deviceUtils.openUrl(getUserString("BOXES_BOOKING_SHIFT_URL"))
            }
        } else {
            view?.showContent()
        }
    }
}
