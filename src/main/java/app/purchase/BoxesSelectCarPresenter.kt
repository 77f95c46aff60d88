/*
 * Runs the vehicle-selection step of a boxes booking. It lists the cars held in the shared
 * BoxesAppointmentForm and stores the tapped car back into that form. It then moves on to a screen
 * chosen by a feature flag, or only sets a player flag when the form's rememberVehicle is set. The
 * booking button checks connectivity before it opens the vehicle form.
 */
package app.purchase

import app.boxes.booking.BoxesAppointmentForm
import app.boxservice.CarBoxViewModel
import app.build.FeatureFlag
import app.network2.ConnectivityChecker
import app.player.setPlayerFlag
import app.player.hasPreference
import app.player.openScreen
import app.player.trackEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class BoxesSelectCarPresenter @Inject constructor(
        private val networkUtils: ConnectivityChecker,
        private val boxesDataHolderManager: BoxesAppointmentForm,
) : BasePresenter<CartListView>(), CartView {
    override fun onStart() {
        // When slots is empty, showItems is not called and the view keeps whatever it showed
        // before.
        if (boxesDataHolderManager.slots.isNotEmpty())
            view?.showItems(boxesDataHolderManager.slots as List<CarBoxViewModel>)
    }

    override fun showItem(selectedCar: CarBoxViewModel) {
        boxesDataHolderManager.catalogVehicle = selectedCar
        boxesDataHolderManager.clearVehicleSelection()
        trackEvent("pantalla_vista", mapOf("screenName" to "boxes_on_tap_select_vehicle"))
        val screen = if (hasPreference(FeatureFlag.IS_BOXES_CN_ACTIVE)) {
            R.id.action_boxesSelectCar_to_boxesTurnContact
        } else {
            R.id.action_boxesSelectCar_to_bookingDetail
        }
        // When rememberVehicle is true, this method opens no screen. The screen chosen above goes
        // unused, and only the bookingDetail flag is set.
        if(boxesDataHolderManager.rememberVehicle)
            setPlayerFlag(R.id.bookingDetail)
        else
            openScreen(screen)
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_start_boxes_booking -> onBookingButtonClick()
            R.id.ivBack -> {
                trackEvent("pantalla_vista", mapOf("screenName" to "boxes_back_select_vehicle"))
                view?.pressBack()
            }
        }
    }

    private fun onBookingButtonClick() {
        // When offline, the view only shows its content and no navigation happens.
        if (!networkUtils.isConnected())
            view?.showContent()
        else openScreen(R.id.action_boxesSelectCar_to_vehicleForm)
    }
}
