/*
 * Receives Firebase Cloud Messaging callbacks and passes them to the injected NotificationHandler.
 * Incoming messages become a flat string map, and refreshed tokens go to the handler and to
 * AppsFlyer's uninstall tracking. The handler is injected from the application component on
 * demand. onMessageReceived injects on every message, while onNewToken injects only when the
 * handler is not yet set.
 */
package com.alretia.jpm.notifications

import app.build.Environment2
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alretia.jpm.JpmApplication
import com.alretia.jpm.utils.LogUtils2
import app.notifications.data.NotificationHandler
import javax.inject.Inject

class YPFNotificationFirebaseService : FirebaseMessagingService() {

    @set:Inject
    lateinit var notificationHandler: NotificationHandler

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from FCM.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // The full message is logged as JSON only when the DEV environment label equals
            // "release", ignoring case.
            if ("release".equals(Environment2.DEV.label, true)) {
                LogUtils2.logDebug(
                    " YPFirebaseService onMessageReceived() " + com.google.gson.Gson()
                        .newBuilder()
                        .create()
                        .toJson(message)
                )
            }
            (applicationContext as JpmApplication).getAppComponent()
                ?.inject(this)
            notificationHandler.handleMessage(buildNotificationData(message))
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    private fun buildNotificationData(message: RemoteMessage): Map<String, String> {
        val data: MutableMap<String, String> = message
            .data
            .toMutableMap()
        val extras = message.toIntent().extras
        // The "gcm.notification.data" extra is copied under "rawData" and replaces any data entry
        // that already has that key.
        extras?.getString("gcm.notification.data", null)?.let { junctionRawData ->
            data["rawData"] = junctionRawData
        }
        return data
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogUtils2.logDebug(
            "YPFirebaseService",
            "Refreshing GCM Registration Token"
        )
        if (!this::notificationHandler.isInitialized) {
            (applicationContext as JpmApplication).getAppComponent()
                ?.inject(this)
        }
        // This is checked again because getAppComponent() may return null, and in that case only
        // AppsFlyer receives the token.
        if (this::notificationHandler.isInitialized) {
            notificationHandler.registerToken(token)
        }
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    companion object
}
