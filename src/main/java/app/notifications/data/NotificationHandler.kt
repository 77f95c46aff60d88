package app.notifications.data

import com.alretia.jpm.notifications.PushManager
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

/**
 * Connects third party push providers with the app.
 */
class NotificationHandler @Inject constructor(
    private val marketingNot: PushManager,
    private val appNot: PushNotifier,
) {

    /**
     * Handles the reception of token.
     */
    fun registerToken(token: String) {
        marketingNot.setPushToken(token)
    }

    /**
     * Handles the reception of a push message's data.
     */
    fun handleMessage(message: Map<String, Any?>) {
        // User notifications are checked first, so a message that also carries _sid SFMC still
        // goes to appNot.
        val handler = when {
            isUserNotification(message) -> appNot
            isSfmcMessage(message) -> marketingNot
            else -> null
        }

        // A message matching neither check is only logged.
        handler?.handleData(message) ?: LogUtils2.logDebug("NotificationHandler Notification not processed")
    }

    /**
     * Checks if the message is a SFMC message
     */
    private fun isSfmcMessage(map: Map<String, Any?>): Boolean {
        return map.containsKey("_sid") && map["_sid"] == "SFMC"
    }

    /**
     * Checks if the message addresses a user.
     */
    private fun isUserNotification(map: Map<String, Any?>): Boolean {
        // NEW_UNREGISTERED_USER messages fall through to the SFMC check, or are dropped if that
        // fails too.
        return map.containsKey("notificationType")
                && map["notificationType"] != "NEW_UNREGISTERED_USER"
    }

    companion object
}
