/*
 * Handles taps on the boxes products-and-services screen. Each service card stores a tier index in
 * the injected appointment form and sends two analytics calls, one by sendEvent and one by
 * trackEvent. It then reaches the shared navigation at the end of onViewClicked, which opens the
 * services list. The simulator and back buttons leave through their own paths.
 */
package boxes2

import app.arguments.ArgumentsBuilder
import app.boxes.booking.BoxesAppointmentForm
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

/**
 * slotCount is written on the injected form before the services list opens, so the card order 0,
 * 1, 2 is the only link between a tapped card and the tier stored.
 */
class BoxesServicesPresenter @Inject constructor(private val boxesDataHolderManager: BoxesAppointmentForm) : BasePresenter<ContractView>() {

    /**
     * Service cards record the services list's row (slotCount) (express 0, complete 1, premium 2) and fall through to the
     * services list; the simulator and back buttons return early.
     */
    override fun onViewClicked(resourceId: Int) {
        when (resourceId) {
            // Opens the Elaion form with the same ALTERNATIVE_TITLE flag as the services list, and
            // returns so the shared navigation below does not fire as well.
            R.id.btn_elaoin_simulator -> {
                sendEvent("boxes_recommendation_button_tapped")
                openScreen(
                    R.id.action_boxesProductsAndServices_to_boxesElaionForm,
                    ArgumentsBuilder().putBoolean("ALTERNATIVE_TITLE", true)
                )
                return
            }

            R.id.complete_service_card -> {
                boxesDataHolderManager.slotCount = 1
                sendEvent("boxes_complete_service_button_tapped")
                trackEvent("pantalla_vista", mapOf("screenName" to "boxes_serv_completo"))
            }

            R.id.express_service_card -> {
                boxesDataHolderManager.slotCount = 0
                sendEvent("boxes_express_service_button_tapped")
                trackEvent("pantalla_vista", mapOf("screenName" to "boxes_serv_express"))
            }


            R.id.ivBack -> {
                // With no view attached the back press is dropped, but the return still skips the
                // services-list navigation.
                this.view?.pressBack()
                return
            }

            R.id.premium_service_card -> {
                boxesDataHolderManager.slotCount = 2
                sendEvent("boxes_premium_service_button_tapped")
                trackEvent("pantalla_vista", mapOf("screenName" to "boxes_serv_premium"))
            }
        }

        // Reached after a service card's slotCount write, so the chosen tier is already stored
        // when this screen opens.
        openScreen(
            R.id.action_boxesProductsAndServices_to_boxesServicesList,
            ArgumentsBuilder().putBoolean("ALTERNATIVE_TITLE", true)
        )

    }

}
