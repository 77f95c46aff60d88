/*
 * Opens one order's detail from a push notification by starting the order list screen at its
 * generic detail page.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.data.notifications.OrderDetailNotification
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder
import movement.detail.ListType
import movement.detail.VelneLorData

class OrderDetailAction(private val orderNotification: OrderDetailNotification) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        // Without an orderDetail, the action returns before any view lookup, so nothing opens.
        val orderDetail = orderNotification.orderDetail ?: return
        FlowViewProvider(context).presenter?.apply {
            // The payment id is converted to a string, so paymentId 123 reaches the builder as
            // "123". The sale type becomes the payment type, and the parent flow is set to
            // PUSH_NOTIFICATION.
            openScreen(
                R.id.action_go_to_orderListActivity,
                ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", R.id.genericVelneLorFragment)
                    .putParcelable(
                        "MOVEMENT_DETAIL_DATA",
                        VelneLorData.VelneLorDataBuilder()
                            .setPaymentId(orderDetail.paymentId.toString())
                            .setPaymentType(orderDetail.saleType)
                            .setParentFlow(ListType.PUSH_NOTIFICATION)
                            .build()
                    )
            )
        }
    }
}
