/*
 * Opens the order list activity at the generic movement detail fragment for a payment link,
 * passing detail data built from the payment id.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM
import com.alretia.jpm.R
import movement.detail.ListType
import movement.detail.VelneLorData

class PaymentLinkAction(
    private val data: SrvClbPtsDM,
) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        // paymentId is passed in its string form, with PAYMENT_LINK as payment type and
        // PUSH_NOTIFICATION as parent flow whatever the data holds; nothing is built without a
        // presenter.
        view?.openScreen(
            R.id.action_go_to_orderListActivity,
            ArgumentsBuilder().putInt(
                "START_DESTINATION_ID",
                R.id.genericVelneLorFragment
            ).putParcelable(
                "MOVEMENT_DETAIL_DATA", VelneLorData.VelneLorDataBuilder()
                    .setPaymentId(data.paymentId.toString())
                    .setPaymentType("PAYMENT_LINK")
                    .setParentFlow(ListType.PUSH_NOTIFICATION)
                    .build()
            )
        )
    }
}
