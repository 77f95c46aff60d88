/*
 * Lets the user pick a boxes service (express, complete or premium) and moves them on to the next
 * booking screen. onStart sets the ordering flags and the vehicle destination, then either fetches
 * the options through the use case or redisplays the cached ones. The fetched options are wrapped
 * as aspects, ordered and shown. A tap writes the chosen service type into the shared booking form
 * and then navigates directly, opens another screen, or first fetches the user's vehicles. The
 * booking form fields (station, date, rememberVehicle, slots and others) steer every branch.
 */
package app.boxes.services

import app.boxes.booking.BoxesAppointmentForm
import app.boxes.booking.PaymentType
import app.device.DeviceUtils
import app.build.FeatureFlag
import app.build.FloatConfigKey
import app.player.getFloatPreference
import app.player.getStringResource
import app.player.getUserString
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.player.setPlayerFlag
import app.player.trackEvent
import app.service.aspect.CompleteServiceAspect
import app.service.aspect.ExpressServiceAspect
import app.service.aspect.PremiumServiceAspect
import app.service.aspect.ServiceAspect
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.StationUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import servicetype.ServiceType

class BoxServicesPresenter @Inject constructor(
    private var useCase: AppointmentCalendarUseCase,
    private val boxesDataHolderManager: BoxesAppointmentForm,
    private val deviceUtils: DeviceUtils
) : BasePresenter<WalletView>(), WalletModel {

    /**
     * Reset to 0 by showCount, set by showCode and returned by getSelectedId.
     */
    private var selectedIndex = 0
    /**
     * Last position passed to showCount; onStart uses it to redisplay details when the services
     * are cached.
     */
    private var serviceIndex = 0
    private var subscription: Disposable? = null
    /**
     * Target used when a catalog vehicle exists and manual entry is set; onStart swaps it for the
     * contact screen when IS_BOXES_CN_ACTIVE is on.
     */
    private var destinationId = R.id.bookingDetail
    /**
     * Filled by showBoxOptions; onStart fetches only while it is empty, so entries persist across
     * restarts of this presenter.
     */
    private var services: MutableList<ServiceAspect> = mutableListOf()
    private var boxesFirst = false
    private var premiumFirst = false

    init {
        setDomainBase(useCase)
    }

    override fun getSelectedId(): Int = selectedIndex

    /**
     * key must be a valid index into services; each spec of that service is sent to the view
     * separately.
     */
    private fun showServiceBoxes(key: Int) {
        val release = this.services[key]
        val boxes = release.info
        val collection = boxes.specs
        for (spec in collection) {
            view?.showDetail(spec)
        }
    }

    private fun mapServiceType(type: PaymentType) = ServiceType.create(type)

    /**
     * value is the clicked view id and key the list position; with reservations off, only the
     * booking URL is opened.
     */
    private fun onItemClick(value: Int, key: Int) {
        if (hasPreference(FeatureFlag.IS_BOXES_RESERVATIONS_ACTIVE)) {
            trackEvent("pantalla_vista", mapOf("screenName" to "boxes_tap_on_choose_service"))
            if (value != R.id.txt_select_other_service) {
                // This key is the clicked service's PaymentType and shadows the position
                // parameter.
                val key = this.services[key].type
                val config = mapServiceType(key)
                boxesDataHolderManager.userConfig = config
            }
            val destination = if (boxesDataHolderManager.rememberVehicle) {
                R.id.bookingDetail
            } else if (value != R.id.txt_select_other_service) {
                val station = boxesDataHolderManager.station
                if (station != null) {
                    sendEvent("boxes_reservation_select_serv_btn")
                    this.useCase.fetchSummary(::onVehiclesResult)
                    return
                } else {
                    sendEvent("boxes_reservation_start_button_tapped")
                    openScreen(R.id.action_boxesServicesList_to_bribeRex)
                    return
                }
            } else {
                boxesDataHolderManager.termsAccepted = true
                R.id.bribeRex
            }
            // Reached only from the rememberVehicle branch or the "other service" branch.
            setPlayerFlag(destination)
        } else {
            deviceUtils.openUrl(getUserString("BOXES_BOOKING_SHIFT_URL"))
        }
    }

    /**
     * The list is handled before the error, so when both arrive both navigations run.
     */
    private fun onVehiclesResult(list: Any?, error: Throwable?) {
        (list as List<*>?)?.let(::navigateAfterVehicles)
        error?.let(::navigateOnVehiclesError)
    }

    private fun onServicesResult(list: Any?, error: Throwable?) {
        (list as List<app.boxservice.BoxServiceVM>?)?.let(::showBoxOptions)
        error?.let(LogUtils2::logException)
    }

    /**
     * list is indexed by PaymentType ordinal, so it must hold an entry at each of the COMPLETE,
     * EXPRESS and PREMIUM ordinals.
     */
    private fun showBoxOptions(list: List<app.boxservice.BoxServiceVM>) {
        val view = view
        if (view != null) {
            val hasAlternativeTitle = view.navigationEvents.getBoolean("ALTERNATIVE_TITLE")
            val premiumCost = getFloatPreference(FloatConfigKey.PREMIUM_BOXES_COST)
            val completeAspect = CompleteServiceAspect(
                PaymentType.COMPLETE,
                list[PaymentType.COMPLETE.ordinal],
                hasAlternativeTitle
            )
            val expressAspect = ExpressServiceAspect(
                PaymentType.EXPRESS,
                list[PaymentType.EXPRESS.ordinal],
                hasAlternativeTitle
            )
            val premiumAspect = PremiumServiceAspect(
                PaymentType.PREMIUM,
                list[PaymentType.PREMIUM.ordinal],
                FormatUtils.formatCurrency(premiumCost),
                !premiumFirst,
                hasAlternativeTitle
            )
            // With a date and station chosen, complete leads express and premium may go first
            if (boxesFirst) {
                services.add(completeAspect)
                services.add(expressAspect)
                if (premiumFirst) {
                    // Inserting at index 0 yields premium, complete, express; otherwise the order
                    // is complete, express, premium, and without boxesFirst it is express,
                    // complete, premium.
                    services.add(index = 0, premiumAspect)
                } else {
                    services.add(premiumAspect)
                }
            } else {
                services.add(expressAspect)
                services.add(completeAspect)
                services.add(premiumAspect)
            }
            view.showList(services, ::onItemClick)
            // slotCount serves as both the highlighted row and the index into services, so it must
            // be below the size of services.
            val slot = boxesDataHolderManager.slotCount
            view.showRow(slot)
            showServiceBoxes(slot)
        }
    }

    private fun navigateAfterVehicles(list: List<*>) {
        // Fetched vehicles are saved into the form before the destination is chosen.
        boxesDataHolderManager.slots = list.toMutableList()
        // A catalog vehicle with manual entry wins; otherwise an empty list leads to the vehicle
        // form and a non-empty one to car selection.
        val destination = if (boxesDataHolderManager.catalogVehicle != null && boxesDataHolderManager.manualEntry) {
            destinationId
        } else if (list.isEmpty()) {
            trackEvent("pantalla_vista", mapOf("screenName" to "boxes_book_without_vehicle"))
            R.id.action_boxesServicesList_to_vehicleForm
        } else {
            trackEvent("pantalla_vista", mapOf("screenName" to "boxes_select_vehicle"))
            R.id.action_boxesServicesList_to_boxesSelectCar
        }
        openScreen(destination)
    }

    private fun navigateOnVehiclesError(error: Throwable) {
        // On failure, the user goes to the vehicle form unless a catalog vehicle with manual entry
        // is set.
        val destination = if (boxesDataHolderManager.catalogVehicle != null && boxesDataHolderManager.manualEntry) {
            destinationId
        } else {
            R.id.action_boxesServicesList_to_vehicleForm
        }
        openScreen(destination)
        LogUtils2.logException(error)
    }

    override fun showCount(key: Int) {
        // Choosing another service resets the selected index within it to 0.
        selectedIndex = 0
        serviceIndex = key
        showServiceBoxes(key)
    }

    override fun showCode(value: Int) {
        selectedIndex = value
    }

    override fun onHostDestroyed() {
        trackEvent("pantalla_vista", mapOf("screenName" to "boxes_back_on_choose_service"))
        subscription?.dispose()
        // The chosen service is dropped unless the vehicle is remembered.
        if (!boxesDataHolderManager.rememberVehicle) {
            boxesDataHolderManager.userConfig = null
        }
    }

    override fun onStart() {
        val view = view
        if (view != null) {
            if (hasPreference(FeatureFlag.IS_BOXES_CN_ACTIVE)) {
                destinationId = R.id.action_boxesServicesList_to_boxesTurnContact
            }
            // True only when both an appointment date and a station are already set.
            boxesFirst = !(boxesDataHolderManager.appointmentDate == null || boxesDataHolderManager.station == null)
            // Defaults to true but only matters when boxesFirst is true, which needs a station, so
            // premium leads only when the station has BOXES_PREMIUM.
            premiumFirst = true
            val station = boxesDataHolderManager.station
            if (station != null) {
                val nTemplate = getStringResource(R.string.boxes_services_list_title_v2)
                view.showMessage(nTemplate)
                view.showEmpty()
                premiumFirst = StationUtils.hasAttribute(station, "BOXES_PREMIUM")
            }
            // An empty cache triggers a fetch whose result arrives in onServicesResult; otherwise
            // the stored aspects and the last service's details are shown again.
            if (services.isEmpty()) {
                useCase.fetchOpenDates(::onServicesResult)
            } else {
                view.showList(services, ::onItemClick)
                showServiceBoxes(serviceIndex)
            }
        }
    }

    override fun onViewClicked(id: Int) {
        // Only button_back presses back; other ids do nothing.
        if (id == R.id.button_back) {
            val view = view
            if (view != null) {
                view.pressBack()
            }
        }
    }
}
