/*
 * Opens a movement detail from its numeric id by starting the order list screen at its generic
 * detail page.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder
import movement.detail.ListType
import movement.detail.VelneLorData

class VelneLorByIdAction(private val movementId: Int) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            // The id is passed as a string, so 42 becomes "42". The payment type is fixed at
            // VENDING_MACHINES whatever the movement is, and the parent flow is PUSH_NOTIFICATION.
            openScreen(
                R.id.action_go_to_orderListActivity,
                ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", R.id.genericVelneLorFragment)
                    .putParcelable(
                        "MOVEMENT_DETAIL_DATA",
                        VelneLorData.VelneLorDataBuilder()
                            .setPaymentId(movementId.toString())
                            .setPaymentType("VENDING_MACHINES")
                            .setParentFlow(ListType.PUSH_NOTIFICATION)
                            .build()
                    )
            )
        }
    }
}
