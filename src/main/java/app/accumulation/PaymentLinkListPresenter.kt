/*
 * Presenter that, on start, reads a list of payment-link models from the view's navigation
 * arguments, maps them to list items and hands the view a click callback. A click position is
 * looked up in the stored model list. When connected, a tap event is sent, the detail screen opens
 * with that model and this screen finishes. When offline, the model is wrapped in a
 * PaymentLinkParcel and stored as a network error result before pressing back.
 */
package app.accumulation

import app.arguments.ArgumentsBuilder
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.paymentlist.ListItemBase
import javax.inject.Inject
import app.network2.ConnectivityChecker
import app.paymentlist.PaymentLinkMapper
import app.player.getPlayerItem
import app.player.openScreen
import app.player.sendEvent

class PaymentLinkListPresenter @Inject constructor(private val networkUtils: ConnectivityChecker) :
    BasePresenter<AccumulationListView>() {
    /**
     * Holds the unmapped models that click positions are resolved against; stays null until
     * onStart finds navigation events.
     */
    private var paymentLinks: ArrayList<PaymentLinkDM>? = null

    override fun onStart() {
        val aView = view
        if (aView != null) {
            aView.navigationEvents?.let {
                paymentLinks = it.getParcelableList("LIST_PAYMENT_LINKS") as ArrayList<PaymentLinkDM>?
                var list = PaymentLinkMapper().map2(paymentLinks)
                aView.showItems(list as ArrayList<ListItemBase>, this::onItemClick)
            }
        }
    }

    override fun onViewClicked(id: Int) {
        // Only the close button's id presses back.
        if (id == R.id.iv_close) {
            view?.pressBack()
        }
    }

    private fun onItemClick(position: Int) {
        // getOrNull yields null for an out-of-range position or a null list, so such clicks do
        // nothing.
        val paymentLinkData = paymentLinks?.getOrNull(position)
        paymentLinkData?.let {
            if (networkUtils.isConnected()) {
                sendEvent("tap_item_payment_link")
                openScreen(
                    R.id.action_paymentLinkDlg_to_PaymentLinkActivity,
                    ArgumentsBuilder().putParcelable("LIST_PAYMENT_ITEM", it)
                )
                view?.finishScreen()
            } else {
                // offline: the selected item is handed back as a network error result
                getPlayerItem(-1)?.set("NETWORK_ERROR", PaymentLinkParcel(it))
                view?.pressBack()
            }
        }
    }
}
