/*
 * Sends the user from a pending-orders screen to an order list, an order detail or the main
 * screen. The choice depends on navigation arguments read in onStart and on a stored notification
 * flag checked in onResume. The order fields are filled from those arguments and reused later, as
 * when showOrder decides whether the loading state shows rewards. A push-driven completion runs
 * through startOrderCompletedAnimation, which chains two timed delays before renderOrderDetail
 * picks the destination.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders

import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.notifications.OrderDetailNotification
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.notifications.NotificationStorageManager
import com.alretia.jpm.notifications.NotificationStore
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject
import app.player.getUserBoolean
import app.player.sendEvent

class PendingOrdersPresenter @Inject constructor(
    private val notificationManager: NotificationStore,
    private val notificationStorageManager: NotificationStorageManager,

    ) : BasePresenter<PendingOrdersLoadingView>(), PendingOrdersView {

    /**
     * Filled in onStart from navigation arguments; each stays null when its argument is missing.
     */
    private var pendingOrders: ArrayList<FullOrderDM>? = null
    private var orderDetail: VelneLorDM? = null
    private var orderId: String? = null

    private fun showOrderDetailDelayed(dm: VelneLorDM?) {
        detachView()
        view?.apply {
            showEmptyState()
            // Runs 2500 ms after the empty state appears; added to the 2-second wait in
            // startOrderCompletedAnimation, the detail opens about 4.5 seconds after that call.
            RxUtils.scheduleMillis(2500) {
                renderOrderDetail(dm, this)
            }
        }
    }

    private fun renderOrderDetail(dm: VelneLorDM?, loadingView: PendingOrdersLoadingView) {
        // A null detail falls back to opening the main activity instead of a detail screen.
        dm?.let {
            loadingView.presenterHelper.openOrderDetail(it)
        } ?: run {
            loadingView.presenterHelper.openMainActivity()
        }
    }

    override fun startOrderCompletedAnimation(detail: VelneLorDM?) {
        RxUtils.scheduleSeconds(2) {
            showOrderDetailDelayed(detail)
        }
    }

    override fun showOrder(detail: FullOrderDM) {
        view?.apply {
            // False when orderDetail or its rewards is missing, and also when rewards is empty.
            val withRewards = orderDetail?.rewards?.isNotEmpty() ?: false

            setLoading(withRewards) {
                presenterHelper.openOrderFromFullStore(detail)
            }
        }
    }

    override fun onStart() {
        view?.apply {
            val args = navigationEvents
            args?.apply {
                pendingOrders = getParcelableList("PENDING_ORDERS_TAG") as ArrayList<FullOrderDM>?
                orderDetail = getParcelable<VelneLorDM>("ORDER_DETAIL_TAG")
                orderId = getString("ORDER_ID_TAG", null)
            }

            // The order id and the pending orders are handled independently, so both navigations
            // can fire during one start.
            orderId?.also {
                presenterHelper?.openOrderById(it)
            }

            pendingOrders?.also {
                // More than one order opens the list; otherwise the order at index 0 opens
                // directly with the stored detail, and the tap event is sent.
                if (it.size > 1) {
                    presenterHelper.openPendingOrders(it)
                } else {
                    presenterHelper.openPendingOrderDetail(it[0], orderDetail, false)
                    sendEvent("full_my_orders_detail_button_tapped", null)
                }
            }
        }
    }

    override fun onResume() {
        // The flag is cleared at the end of this block, so the work runs once each time the flag
        // is set.
        if (getUserBoolean("EXTRA_BUNDLE_FROM_FULL_STORE_NOTIFICATION")) {
            view?.refreshView()
            val idNotification = notificationStorageManager.getPendingOrderId()

            // Ids of zero or below count as no pending notification.
            if (idNotification > 0L) {
                notificationManager.getNotification(idNotification)?.let { notification ->
                    if (notification is OrderDetailNotification) {
                        notification.orderDetail?.let {
                            // The detail is marked as coming from a push before the delayed detail
                            // flow starts.
                            it.cameFromPush = true
                            startOrderCompletedAnimation(it)
                        }
                    }
                }
                // The notification is deleted whatever its type or contents, as long as its id was
                // positive.
                notificationManager.deleteNotification(idNotification)
            }

            interactor.putFlag("EXTRA_BUNDLE_FROM_FULL_STORE_NOTIFICATION", false)
        }
    }
}
