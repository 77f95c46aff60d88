/*
 * Drives the booking detail screen from the shared BoxesAppointmentForm holder. onStart fills the
 * view with the chosen date, time, station, vehicle and turn config, enables submit by feature
 * flag and sets rememberVehicle. Most clicks navigate to screens that edit one part of the
 * booking. Confirming checks connectivity, then opens the feedback activity with the built
 * request, a summary and the station address, and observes its result through a LiveDataBridge.
 */
package app.booking.detail

import app.arguments.ArgumentsBuilder
import app.boxes.booking.BoxesAppointmentForm
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import app.build.FeatureFlag
import app.livedata.LiveDataBridge
import app.session3.NavResult
import app.model.fieldstate.DefaultFieldState
import app.network2.ConnectivityChecker
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import javax.inject.Inject

class BoxesBookingDetailPresenter @Inject constructor(
    private val networkUtils: ConnectivityChecker,
    private val boxesDataHolderManager: BoxesAppointmentForm
) : BasePresenter<FormView>(), ConfirmView {

    override fun onHostDestroyed() {
        trackEvent("pantalla_vista", mapOf("screenName" to "boxes_back_detail_turn"))
        // rememberVehicle is true only between onStart and onHostDestroyed or a back tap, so
        // leaving this screen drops the remembered vehicle.
        boxesDataHolderManager.rememberVehicle = false
    }

    override fun onStart() {
        bindBookingData()
        // The same flag is later passed to buildAppointmentRequest in goToFeedback.
        view?.setSubmitEnabled(hasPreference(FeatureFlag.IS_BOXES_CN_ACTIVE))
        boxesDataHolderManager.rememberVehicle = true
        fetchAndShowTurnDetail()
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnConfirmBooking -> {
                trackEvent("pantalla_vista", mapOf("screenName" to "boxes_confirm_detail_turn"))
                onConfirmClicked()
            }
            R.id.ivBack -> {
                boxesDataHolderManager.rememberVehicle = false
                view?.pressBack()
            }
            R.id.tvCarChange -> goToCarSelection()
            R.id.tvContactPhoneChange -> {
                sendEvent("boxes_update_contact_phone_tapped", null)
                openScreen(R.id.action_bookingDetail_to_boxesTurnContact)
            }
            // Changing the date reuses showLoading, which opens the turn chooser.
            R.id.tvDateChange -> showLoading()
            R.id.tvLocationChange -> openScreen(R.id.action_bookingDetail_to_bribeRex)
            R.id.tvServiceChange -> openScreen(R.id.action_bookingDetail_to_boxesServicesList)
        }
    }

    private fun goToCarSelection() {
        // An incomplete vehicle goes to the car picker; a complete one goes straight to the
        // vehicle form.
        if (!boxesDataHolderManager.isVehicleComplete())
            openScreen(R.id.action_bookingDetail_to_boxesSelectCar)
        else
            openScreen(R.id.action_bookingDetail_to_vehicleForm)
    }

    override fun showLoading() {
        openScreen(R.id.action_bookingDetail_to_boxesChooseTurn)
    }

    override fun hideLoading() {
        helper?.openMainActivity()
    }

    private fun bindBookingData() {
        view?.let { view ->
            boxesDataHolderManager.apply {
                appointmentDate?.let { view.showDetail(DateUtils.formatDayMonthYear(it)) }
                appointmentTime?.let { view.showHint("${it}hs") }
                // A newly selected station replaces station, which is then shown here and later
                // supplies the address in goToFeedback.
                selectedStation?.let { station = it }
                station?.let { view.showError(it.name) }
                // also returns the non-null vehicle, so the brand and model fallback runs only
                // when catalogVehicle is null.
                catalogVehicle?.also {
                    view.showSuccess("Para tu ${it.brand} ${it.model}")
                } ?: vehicleBrand?.also {
                    view.showSuccess("Para tu ${it.brandName} ${vehicleModel?.model}")
                }
                view.showTitle(
                    "0$expiryMonth 15${expiryYear}")
            }
        }
    }

    private fun fetchAndShowTurnDetail() {
        // Nothing is shown when userConfig is null; its resource ids are resolved through
        // navigator.getString.
        boxesDataHolderManager.userConfig?.also {
            view?.let { view ->
                view.showProgress(it.iconRes)
                view.showWarning(navigator.getString(it.reminderDuration))
                view.showInfo(navigator.getString(it.descriptionRes))
                view.showMessageWithCode(navigator.getString(it.titleRes), it.colorRes)
            }
        }
    }

    private fun onConfirmClicked() {
        // Offline taps stay on this screen and build no request.
        if (!networkUtils.isConnected())
            view?.showContent()
        else {
            goToFeedback()
        }
    }

    private fun goToFeedback() {
        val data = ArgumentsBuilder()
            .putParcelable("BOXES_DATA_TAG",
                boxesDataHolderManager.buildAppointmentRequest(hasPreference(FeatureFlag.IS_BOXES_CN_ACTIVE)))
            .putParcelable("BOXES_TURN_VM_TAG", boxesDataHolderManager.createSummary())
            .putString("BOXES_ADDRESS", boxesDataHolderManager.station?.address)
        openScreen(
            R.id.action_bookingDetail_to_boxesFeedbackActivity, data,
            DefaultFieldState(action = buildFeedbackDialog())
        )
    }

    private fun buildFeedbackDialog(): LiveDataBridge {
        val d = LiveDataBridge()
        // The view is the lifecycle owner; each delivered value must be a NavResult or the cast
        // throws.
        d.observe(view) { onActivityResult(it as NavResult) }
        return d
    }

    private fun onActivityResult(result: NavResult) {
        result.resultIntent?.also { e ->
            val arguments = e.intentExtras
            // Only this exact pairing of the extra and the result code shows the empty state; any
            // other result is ignored.
            if (arguments != null && arguments.values["REQUEST_CODE12"] == 777 && result.resultCode == 0)
                view?.showEmptyState()
        }
    }
}
