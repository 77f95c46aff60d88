package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder
import movement.detail.ListType
import movement.detail.VelneLorData

class PointsVelneLorAction(private val pointsData: SrvClbPtsDM) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            // Same route and builder as VelneLorByIdAction, but the id comes from
            // pointsData.paymentId. The payment type stays VENDING_MACHINES and is not derived
            // from the points data. The parent flow is PUSH_NOTIFICATION.
            openScreen(
                R.id.action_go_to_orderListActivity,
                ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", R.id.genericVelneLorFragment)
                    .putParcelable(
                        "MOVEMENT_DETAIL_DATA",
                        VelneLorData.VelneLorDataBuilder()
                            .setPaymentId(pointsData.paymentId.toString())
                            .setPaymentType("VENDING_MACHINES")
                            .setParentFlow(ListType.PUSH_NOTIFICATION)
                            .build()
                    )
            )
        }
    }
}
