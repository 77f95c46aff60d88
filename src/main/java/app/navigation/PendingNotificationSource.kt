package app.navigation

import app.lazy.NavigationContext
import com.alretia.data.notifications.PushNotification

/**
 * A stored push notification paired with the navigation action its type opens (null for a type
 * that opens nothing); handle runs that action.
 */
class PendingNotificationSource(private val notification: PushNotification, private val action: NavigationAction?) {
    fun getNotification(): PushNotification = notification

    fun handle(context: NavigationContext) {
        action?.navigate(context)
    }
}
