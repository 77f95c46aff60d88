/*
 * Presents the box-booking reservation screen and fills the shared BoxesAppointmentForm from
 * navigation arguments. onStart raises the ON_PURCHASE user flag and turns on auto-selection. It
 * then takes a preselected vehicle, if one was passed, and opens the reservation navigation graph
 * at the requested destination. onHostDestroyed clears the same flag.
 */
package app.ui.boxes

import app.boxes.booking.BoxesAppointmentForm
import app.boxservice.CarBoxViewModel
import app.player.displayAlert
import app.player.saveUserFlag
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class BoxesReservePresenter @Inject constructor(
    private val boxesDataHolderManager: BoxesAppointmentForm
): BasePresenter<BoxesManagerView>() {

    override fun onHostDestroyed() {
        saveUserFlag("ON_PURCHASE", false)
    }

    /**
     * ON_PURCHASE is set true here and false in onHostDestroyed, marking the span while this
     * screen is started.
     */
    override fun onStart() {
        saveUserFlag("ON_PURCHASE", true)
        boxesDataHolderManager.autoSelect = true
        val navigationEvents = view?.getNavigationEvents()
        if (navigationEvents != null) {
            // A vehicle passed from the previous screen sets catalogVehicle and switches the form
            // to manual entry; without one, both fields keep their prior values.
            val selectedVehicle = navigationEvents.getSerializable("VEHICLE_SELECTEDQWE")
            if (selectedVehicle != null) {
                // The stored value must be a CarBoxViewModel, since this cast throws for any other
                // type.
                selectedVehicle as CarBoxViewModel
                boxesDataHolderManager.catalogVehicle = selectedVehicle
                boxesDataHolderManager.manualEntry = true
            }
            // With no START_DESTINATION_ID argument, the flow begins at boxesStartBooking.
            val startDestination = navigationEvents.getInt("START_DESTINATION_ID", R.id.boxesStartBooking)
            displayAlert(startDestination, R.navigation.activity_reserve_turn_navigation, view?.router)
        }
    }
}
