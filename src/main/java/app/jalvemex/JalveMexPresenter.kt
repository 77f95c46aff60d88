/*
 * Shows the user's vehicle list, decorates each vehicle with a pending booking and a service-due
 * flag, runs a multi-step tutorial over the list and handles vehicle deletion. On start it shows a
 * skeleton and either loads vehicles through abmRepository or redraws the cached list, depending
 * on manager.isLoading(). Deletion asks for confirmation, calls removeVehicle, then reloads the
 * whole list and sends it through the same showVehicles path as the first load. The cached
 * vehicles list and the actionInProgress and bookingBlocked flags are shared across callbacks, and
 * adapter positions index straight into that list.
 */
package app.jalvemex

import app.adapter2.VehicleListAdapter
import app.arguments.ArgumentsBuilder
import app.boxes.turn.BoxesTurnVM
import app.boxservice.CarBoxViewModel
import app.player.trackEvent
import app.presentation.mapper.BookingsInfoMapper
import app.presentation.mapper.BoxesListMapper
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.abm.domain.AbmDetailUpdateRq
import com.alretia.data.model.abm.domain.AbmVehicleDM
import com.alretia.data.model.abm.domain.AbmVehicleServicesDM
import com.alretia.data.model.abm.domain.JalveMexWrapper
import com.alretia.data.model.abm.domain.BookingsInfoDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.abm.JalveMexInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import abm.presenter.Idle
import abm.presenter.PaymentView
import abm.presenter.ServiceDetailEvent
import abm.presenter.ServicesListEvent
import abm.presenter.VehicleDetailEvent
import javax.inject.Inject

class JalveMexPresenter @Inject constructor(
    private val abmRepository: JalveMexInteractor,
    private val manager: PaymentView,
) : BasePresenter<ActivityView>(),
    VehicleListAdapter.VehicleActionListener {

    /**
     * This stops a second booking screen from opening until onResume clears the flag.
     */
    private var actionInProgress = false
    /**
     * Cache of the last shown list, replaced as a whole in showVehicles; onEditVehicle and
     * onBookVehicle index it by adapter position, so it must keep the order the view was given.
     */
    private val vehicles = mutableListOf<AbmVehicleDM>()
    /**
     * Set by showTutorialStep to true for every step except 4; only onEditVehicle checks it.
     */
    private var bookingBlocked = false

    private fun isTutorialShown(tutorialName: String): Boolean {
        return interactor.isFlagSet(tutorialName)
    }

    /**
     * The first tap sets the flag and later taps are ignored until onResume resets it, so one tap
     * opens one turn detail screen.
     */
    override fun onBookingClick(position: Int, bookingInfo: BookingsInfoDM) {
        if (!actionInProgress) {
            actionInProgress = true
            view?.presenterHelper?.openTurnDetailScreen(BookingsInfoMapper().map1(bookingInfo))
        }
    }

    override fun setMenuOpen(position: Int, isOpen: Boolean) {
        view?.updateItem(position, isOpen)
    }

    override fun onServiceClick(position: Int, abmService: AbmVehicleServicesDM) {
        manager.setState(ServiceDetailEvent(abmService))
    }


    /**
     * Opens the boxes manager at the start-booking destination, passing the vehicle's plate,
     * brand, model and year as one serializable argument.
     */
    override fun onRemoveVehicle(abmVehicleDM: AbmVehicleDM) {
        helper?.openBoxesManager(
            R.id.boxesStartBooking,
            ArgumentsBuilder().putSerializable(
                "VEHICLE_SELECTEDQWE",
                CarBoxViewModel(
                    abmVehicleDM.licensePlate,
                    abmVehicleDM.brand,
                    abmVehicleDM.model,
                    abmVehicleDM.year
                )
            )
        )
    }

    /**
     * Ignored while a tutorial step other than 4 is active.
     */
    override fun onEditVehicle(position: Int) {
        if (!bookingBlocked) {
            manager.setState(VehicleDetailEvent(vehicles[position]))
        }
    }

    /**
     * The isLoading check runs after the possible hideLoading call, so with an empty cache its
     * answer depends on that call.
     */
    override fun onStart() {

        showSkeleton()
        if (vehicles.isEmpty()) {
            manager.hideLoading()
        }

        if (manager.isLoading()) {
            fetchVehicles()
        } else {
            view?.showVehicles(vehicles, this)
        }
    }

    private fun fetchVehicles() {
        // The loaded value is cast to JalveMexWrapper?, so a result of any other type fails with
        // ClassCastException.
        abmRepository.loadVehicles { vehicles, error -> onVehiclesLoaded(vehicles as JalveMexWrapper?, error) }
    }

    /**
     * Re-enables booking taps blocked by onBookingClick once the screen is back in front.
     */
    override fun onResume() {
        actionInProgress = false
    }

    /**
     * Routes tutorial buttons to their steps. Only the three buttons that go to step 4 store
     * completion flags, and step 4 also lifts bookingBlocked.
     */
    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnAction -> showTutorialStep(1, true)
            R.id.ibAdd -> manager.setState(Idle)
            R.id.ibBack -> view?.finishScreen()

            R.id.button_modal_two_two -> {
                showTutorialStep(4, false)
                interactor.putFlag("TUTORIAL_ABM_VEHICLES", true)
                interactor.putFlag("TUTORIAL_ABM_WITH_OUT_VEHICLES_STEP_TWO", true)
            }
            R.id.button_modal_one_single -> {
                showTutorialStep(4, false)
                interactor.putFlag("TUTORIAL_ABM_WITH_OUT_VEHICLES_STEP_ONE", true)
            }
            R.id.button_modal_three -> {
                showTutorialStep(4, true)
                interactor.putFlag("TUTORIAL_ABM_VEHICLES", true)
            }
            R.id.button_modal_two -> showTutorialStep(3, true)
            R.id.button_modal_two_one -> showTutorialStep(3, false)
            R.id.button_modal_first -> showTutorialStep(2, true)
            else -> Unit
        }
    }

    /**
     * Does nothing when the vehicle has no services list.
     */
    override fun onBookVehicle(position: Int) {
        vehicles[position].services?.let {
            manager.setState(ServicesListEvent(it))
        }
    }

    /**
     * The vehicle is only removed after the user accepts the confirmation dialog.
     */
    override fun onLicensePlateSelected(license: String) {
        manager.showConfirmation(R.string.abm_vehicle_detail_dialog_delete_vehicle) {
            sendVehicleUpdate(license)
        }
    }

    /**
     * One placeholder row using the vehicle-list skeleton layout.
     */
    private fun buildSkeletonConfig(): SkeletonConfig {
        return SkeletonConfig.Builder()
            .skeletonNumber(1)
            .skeletonLayout(R.layout.skeleton_abm_my_vehicle_list)
            .overwriteSkeleton(true)
            .build()
    }

    private fun onUpdateError(throwable: Throwable) {
        view?.dismissDialogs()
        LogUtils2.logException(throwable)
    }

    /**
     * When TUTORIAL_ABM_VEHICLES is unset it picks a starting step: a non-empty list without
     * STEP_ONE gives step 0, an empty list without STEP_ONE gives step 1 (not next), and otherwise
     * step 2 (not next). When the flag is set, no tutorial is shown.
     */
    private fun showVehicles(vehicleList: List<AbmVehicleDM>, turns: List<BoxesTurnVM>?) {
        if (!isTutorialShown("TUTORIAL_ABM_VEHICLES")) {
            if (vehicleList.isNotEmpty() && !isTutorialShown("TUTORIAL_ABM_WITH_OUT_VEHICLES_STEP_ONE")) {
                showTutorialStep(0, true)
            } else if (!isTutorialShown("TUTORIAL_ABM_WITH_OUT_VEHICLES_STEP_ONE")) {
                showTutorialStep(1, false)
            } else {
                showTutorialStep(2, false)
            }
        }
        trackEvent(
            "mis_vehiculos",
            mapOf(Pair("vehiculo_cargado", vehicleList.isNotEmpty()))
        )

        // Each vehicle takes the first turn with its plate. A vehicle with no pending booking
        // needs a service when its latest service date is 11 or more months ago, for example 12
        // months gives true and 10 gives false. The latest date is chosen by string order, so
        // dates must sort as text for the newest to win.
        vehicleList.forEach { vehicle ->
            // Only a turn with status 302 counts as a pending booking
            val turnPending = turns?.firstOrNull { turn ->
                turn.carPlateNumber == vehicle.licensePlate
            }?.let {
                if (it.status == 302) {
                    BookingsInfoMapper().map2(it)
                } else null
            }
            vehicle.hasPedingBookings = turnPending
            vehicle.needAService =
                if (vehicle.hasPedingBookings == null) {
                    (vehicle.services?.maxByOrNull { service -> service.date.orEmpty() }?.date
                        ?: "").let { services ->
                        DateUtils.monthsFromNow(services) >= 11
                    }
                } else {
                    false
                }
        }

        // Refilled in place, so the same list object keeps being passed to the view.
        vehicles.clear()
        vehicles.addAll(vehicleList)
        view?.showVehicles(vehicles, this)
        // The enabled state is true only when there are no vehicles.
        view?.setEnabledState(vehicleList.isEmpty())
    }

    /**
     * After a successful removal the full list and turns are fetched again instead of editing the
     * cache.
     */
    private fun processDeleteVehicle() {
        abmRepository.loadVehicles { vehicles, error ->
            onDeleteVehicleResult(
                vehicles as JalveMexWrapper?,
                error
            )
        }
    }

    /**
     * The dialogs are dismissed and the delete message is shown before the result is checked, so
     * both happen even when the reload fails. If both values are non-null, both branches run.
     */
    private fun onDeleteVehicleResult(vehicles: JalveMexWrapper?, error: Throwable?) {

        view?.dismissDialogs()
        manager.showStep(R.string.abm_toast_delete_vehicle)
        vehicles?.let {
            showVehicles(it.vehicles, BoxesListMapper().map2(it.turns))
        }
        error?.let { showLoadError(it) }
    }

    /**
     * Logs the error and switches the view to its enabled and loading presentation.
     */
    private fun showLoadError(throwable: Throwable) {

        LogUtils2.logException(throwable)
        view?.let {
            it.setEnabledState(true)
            it.showLoading()
        }
    }

    /**
     * Hides the skeleton that showSkeleton made visible, then shows data or the error.
     */
    private fun onVehiclesLoaded(vehicles: JalveMexWrapper?, error: Throwable?) {
        view?.setVisibleState(false)
        vehicles?.let {
            showVehicles(it.vehicles, BoxesListMapper().map2(it.turns))
        }
        error?.let { showLoadError(it) }
    }

    /**
     * On failure only the dialogs are dismissed and the error is logged, leaving the cached list
     * unchanged.
     */
    private fun sendVehicleUpdate(licenceVehicle: String) {
        view?.refreshView()
        abmRepository.removeVehicle(
            AbmDetailUpdateRq(licenceVehicle),
            {
                processDeleteVehicle()
            },
            { error -> onUpdateError(error) }
        )
    }

    private fun showSkeleton() {
        view?.let {
            it.setSkeletonConfig(buildSkeletonConfig())
            it.setVisibleState(true)
        }
    }

    /**
     * Steps 0 to 2 may first hide loading or clear results. The view then gets showCount(step)
     * when next is false, or removeItem(step) otherwise. For example, button_modal_three calls
     * step 4 with next true, which unblocks editing and calls removeItem(4).
     */
    private fun showTutorialStep(step: Int, next: Boolean) {
        bookingBlocked = (step != 4)
        view?.let { view ->
            when (step) {
                0 -> view.hideLoading()
                1 ->
                    if (next) {
                        view.hideLoading()
                    } else {
                        view.clearResults()
                    }

                2 ->
                    if (!next) {
                        view.clearResults()
                    }

                else -> Unit
            }
            if (!next) {
                view.showCount(step)
            } else {
                view.removeItem(step)
            }
        }
    }

    companion object
}
