/*
 * Drives the screen that books a boxes turn and then shows its details. onStart reads the booking
 * request, turn view model, station address and request code from the navigation arguments, posts
 * the appointment and renders the turn. When a non-blank appointment id comes back, the presenter
 * flags a pending notification, caches the turn in TurnCache, plays a sound and sends an event;
 * service errors lead to a result screen or an error dialog. The help button does nothing until
 * the booking succeeds.
 */
package zenraria

import app.arguments.ArgumentsBuilder
import app.boxes.pending.TurnCache
import app.boxes.turn.BoxesTurnVM
import app.presentation.mapper.BoxesTurnMapper
import app.player.getFormattedString
import app.player.getStringResource
import app.player.saveUserFlag
import app.player.sendEvent
import app.player.trackEvent
import audio.SoundManager
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.boxes.domain.BoxesAppointmentDM
import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentRq
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.BoxAppointmentUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import java.util.Locale
import javax.inject.Inject

class BoxesTurnPresenter @Inject constructor(
    private val useCase: BoxAppointmentUseCase,
    private val turnsManager: TurnCache,
    private val soundPlayer: SoundManager,
) : BasePresenter<CheckoutView>() {

    /**
     * Null until the service returns a non-blank id; the help button acts only once this is set.
     */
    private var appointmentId: String? = null
    private var appointmentRequest: BoxesAppointmentRq? = null
    private var turn: BoxesTurnVM? = null
    private val soundResId: Int = R.raw.transaction_sound
    private var stationAddress: String? = null
    /**
     * Stays -1 when the navigation arguments carry no REQUEST_CODE12.
     */
    private var requestCode = -1

    override fun onStart() {
        view?.apply {
            refreshView()
            // The arguments must be read before fetchAppointment and showTurnDetails, which do
            // nothing while the request or turn fields are still null.
            navigationEvents?.also { args ->
                requestCode = args.getInt("REQUEST_CODE12", -1)
                appointmentRequest = args.getParcelable("BOXES_DATA_TAG")
                turn = args.getParcelable("BOXES_TURN_VM_TAG")
                stationAddress = args.getString("BOXES_ADDRESS", null)
            }
            setDomainBase(useCase)
            fetchAppointment()
            showTurnDetails()
            stationAddress?.let { showCode(it) }
        }
    }

    override fun isActive(): Boolean {
        helper?.openMainActivity()
        return false
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.ic_close -> helper?.openMainActivity()
            R.id.btn_help -> {
                // The analytics event is sent only when the turn is also known, but the help
                // screen opens either way, with station id 0 when no request was passed.
                appointmentId?.let {
                    turn?.let { turn ->
                        val request = appointmentRequest
                        trackEvent(
                            "cancelacion_reserva_boxes",
                            mapOf(
                                "fecha_reserva" to (turn.date ?: ""),
                                "tipo_servicio" to getStringResource(turn.serviceTitle),
                                "vehiculo_patente" to (turn.carPlateNumber ?: ""),
                                "vehiculo_modelo" to (turn.cardModel ?: ""),
                                "id_estacion_sitio" to (request?.fuel_station_id ?: "")
                            )
                        )
                    }
                    val fuelStationId = appointmentRequest?.fuel_station_id ?: 0
                    helper?.openBoxesTurnHelp(it, stationAddress, fuelStationId, false)
                }
            }
        }
    }

    private fun fetchAppointment() {
        appointmentRequest?.let {
            // The callback may carry an appointment, an error or both; each non-null one is
            // handled on its own.
            useCase.postAppointment(it) { appointment, error ->
                (appointment as BoxesAppointmentDM?)?.let(::handleAppointmentCreated)
                error?.let(::handleError)
            }
        }
    }

    private fun handleAppointmentCreated(appointment: BoxesAppointmentDM) {

        // This event fires before the id check, so it is sent even when the returned id is blank.
        turn?.let { turn ->
            trackEvent(
                "reserva_ok_boxes",
                mapOf(
                    "fecha_reserva" to (turn.date ?: ""),
                    "tipo_servicio" to getStringResource(turn.serviceTitle),
                    "vehiculo_patente" to (turn.carPlateNumber ?: ""),
                    "vehiculo_modelo" to (turn.cardModel ?: ""),
                    "id_estacion_sitio" to (appointmentRequest?.fuel_station_id ?: "")
                )
            )
        }

        // A blank id stops here: nothing is stored, cached or shown.
        if (appointment.appointmentId.isBlank().not()) {
            appointmentId = appointment.appointmentId
            saveUserFlag("BOXES_PENDING_NOTIFICATION", true)
            // The id is written into the turn before mapping, so the cached pending turn carries
            // it.
            turn?.turnId = appointmentId
            turn?.let {
                val pendingTurn = BoxesTurnMapper().map2(it)
                turnsManager.add(pendingTurn)
            }

            view?.dismissDialogs()
            playSoundAndNotify()
            // For example, brand Ford and model Ka give "Ford Ka".
            val vehicle = this.turn?.cardBrand + " " + this.turn?.cardModel
            createAppointment(
                appointmentRequest?.fuel_station_id ?: 0,
                vehicle
            )

        }
    }

    /**
     * Sends the create_appointment event with the station id, vehicle, service type and address;
     * no booking call is made here.
     */
    private fun createAppointment(stationId : Int, vehicle : String){
        val builder = ArgumentsBuilder()
            .putInt("station_id", stationId)
            .putString("vehicle", vehicle)

        sendEvent("create_appointment",
            builder.putString("service", appointmentRequest?.service_type)
            .putString("station_address", stationAddress)
        )
    }

    /**
     * The progress indicator stays up for two seconds while the sound plays, then the scheduled
     * callback hides it.
     */
    private fun playSoundAndNotify() {
        view?.showProgress()
        soundPlayer.apply {
            load(soundResId)
            play()
        }
        RxUtils.scheduleSeconds(2) {
            view?.hideLoading()
        }
    }

    private fun handleError(error: Throwable) {
        LogUtils2.logInfo(error.message)
        // Only the first reported error code is checked; 2802 and 2803 return early so the default
        // dialog is skipped, and any other code or exception type falls through to it.
        if (error is YpfException) {
            // error codes returned by the appointment service
            when (error.errors?.get(0)?.errorCode) {
                2802 -> { goToResultScreen();return }
                2803 -> {showReservedError();return }
            }
        }
        showDefaultError()
    }

    private fun goToResultScreen() {
        val request = ArgumentsBuilder().apply {
            requestCode = 0
            putInt("REQUEST_CODE12",this@BoxesTurnPresenter.requestCode)
        }
        view?.setRouter(request)
    }

    /**
     * Nothing is shown when no turn came in the navigation arguments.
     */
    private fun showTurnDetails() {
        view?.apply {
            turn?.also {
                showTitle(
                    getFormattedString(R.string.txt_boxes_detail_descr,"${it.cardBrand} ${it.cardModel}")
                )
                var dateService = DateUtils.formatWeekdayDate(it.date)
                // The empty check keeps [0] off an empty string; a lowercase first letter is
                // title-cased with the Spanish locale, so "lunes…" becomes "Lunes…", and any other
                // string is rebuilt unchanged.
                if (dateService.isNotEmpty()) {
                    dateService = if(dateService[0].isLowerCase()) {
                        dateService[0].titlecase(Locale("es","ARG")) + dateService.substring(1)
                    }else{
                        dateService[0].toString() + dateService.substring(1)
                    }
                }
                showAmount(dateService)
                // For example, time "10:30" shows "10:30hs", and a null or empty time shows
                // nothing.
                showMessage(if(it.time.isNullOrEmpty()) "" else "${it.time}hs")
                setStep(it.serviceIcon)
                // Inside view?.apply this three-argument showDialog belongs to the view, not to
                // this class's two-argument one.
                showDialog(getStringResource(it.serviceTitle),getStringResource(it.serviceSubtitle),it.serviceColor)
            }
        }
    }

    private fun showReservedError() {
        showDialog(getStringResource(R.string.boxes_reserved_error_title),getStringResource(R.string.boxes_reserved_error_message))
    }

    private fun showDefaultError() {
        showDialog(getStringResource(R.string.boxes_default_error_title),getStringResource(R.string.boxes_default_error_message))
    }

    /**
     * Error dialogs open through the helper's error fragment rather than the view.
     */
    private fun showDialog(title: String, message: String) {
        helper?.openErrorFragment(title, message)
    }
}
