/*
 * Turns a push message's data map into a stored notification, but only while the session is logged
 * in. For campaign pushes, the id and the c, pid and is_retargeting fields are packed into JSON.
 * Other pushes supply the rawData and af strings directly. The factory builds the notification,
 * afData is attached when present, and the store saves it. A null from the factory saves nothing.
 */
package app.notifications.data

import com.google.gson.Gson
import com.alretia.jpm.notifications.NotificationFactory
import com.alretia.jpm.notifications.NotificationStore
import com.alretia.jpm.utils.LogUtils2
import app.environment.SessionManager
import javax.inject.Inject

/**
 * Used to process push notifications for the app.
 */
class PushNotifier @Inject constructor(
    private val notificationsFactory: NotificationFactory,
    private val notificationManager: NotificationStore,
    private val sessionManger: SessionManager,
) :
    NotificationDataHandler {

    override fun handleData(message: Map<*, *>) {
        if (!sessionManger.isLoggedIn()) return

        val notificationType = message["notificationType"] as String?
        val title = message["title"] as String?
        val messageString = message["message"] as String?
        var rawData: String? = null
        var afData: String? = null
        // rawData is assigned first, so if c, pid or is_retargeting is missing, the !! throws, the
        // catch logs it, and afData stays null while rawData is kept. A missing id makes Gson
        // produce the string "null".
        if ((message["pushType"] as String?) == "CAMPAIGN") {
            try {
                val gson = Gson()
                rawData =
                    gson.toJson((message["id"] as String?)?.let { NotificationId(id = it) })
                        .toString()

                afData =
                    gson.toJson(
                        AFData(
                            c = message["c"]!! as String,
                            pid = message["pid"]!! as String,
                            isRetargeting = message["is_retargeting"]!! as String
                        )
                    ).toString()

            } catch (e: Exception) {
                LogUtils2.logException(e)
            }
        } else {
            rawData = message["rawData"] as String?
            afData = message["af"] as String?
        }

        notificationsFactory.createNotification(
            notificationType,
            title,
            messageString,
            rawData
        )
            ?.also { notification ->
                afData?.let { notification.afData = it }
            }

            ?.let {
                notificationManager.saveNotification(it)
            }

    }
}
