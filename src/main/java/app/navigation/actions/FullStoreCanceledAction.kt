/*
 * Loads a canceled full store order and posts it to the main view's navigation results. navigate
 * reads the payment intention id and the wPts flag from either notification type and asks
 * homeStatus to load that order. The callback, handleCanceledOrder, posts an OrderCanceledData
 * only when an order comes back.
 */
package app.navigation.actions

import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.notifications.FullStoreCanceledNotification
import com.alretia.data.notifications.FullStoreCanceledNotificationWPts
import com.alretia.data.notifications.PushNotification
import com.alretia.jpm.utils.LogUtils2
import app.checkout.data.OrderCanceledData

class FullStoreCanceledAction(private val notification: PushNotification) : NavigationAction {
    private fun handleCanceledOrder(
        thisApply: MainViewProvider,
        wPts: Boolean,
        dm: FullOrderDM?,
        e: Throwable?
    ) {
        dm?.also {
            thisApply.mainView?.getNavResults()?.post(
                OrderCanceledData(
                    it,
                    wPts
                )
            )
        }
        // logException is called on every callback, whether or not an order came back, and e may
        // be null.
        LogUtils2.logException(e)
    }

    override fun navigate(context: NavigationContext) {
        MainViewProvider(context).apply {
            // For any other PushNotification type, id stays 0 and wPts stays false, and the load
            // still runs with id 0.
            var id = 0L
            var wPts = false
            when (val n = notification) {
                is FullStoreCanceledNotificationWPts -> {
                    id = n.paymentIntentionId.toLong()
                    wPts = n.wPts
                }

                is FullStoreCanceledNotification -> {
                    id = n.paymentIntentionId.toLong()
                    wPts = n.wPts
                }
            }

            homeStatus?.loadFullStoreById(id) { dm, e -> handleCanceledOrder(this, wPts, dm as FullOrderDM?, e) }
        }
    }
}
