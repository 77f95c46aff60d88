/*
 * Handles a pending notification: calls pauseFor(3) on accountSource and removes this action from
 * it, lets the source handle the context, forwards the push data unless the type is DEEPLINK12,
 * then deletes the stored notification.
 */
package app.navigation.actions

import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.navigation.PendingNotificationSource
import dialogs2.DialogCallback

class PendingNotificationAction(
    private val pendingNotification: PendingNotificationSource,
) : NavigationAction, DialogCallback {
    override fun navigate(context: NavigationContext) {
        val view = MainViewProvider(context)
        val scheduler = view.accountSource
        scheduler?.apply {
            pauseFor(3)
            remove(this@PendingNotificationAction)
        }
        pendingNotification.handle(context)
        val message = pendingNotification.getNotification()
        if (message.notificationType != "DEEPLINK12") {
            view.navigator?.sendPushNotification(view.mainSession, message.afData)
        }
        // Deletion by innerNotifId runs for every type, DEEPLINK12 included.
        view.notificationsManager?.deleteNotification(message.innerNotifId)
    }
}
