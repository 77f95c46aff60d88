// Stand-in for Salesforce Marketing Cloud's push module (no registry serves it). Its servers can't
// be had here, so the inbox holds the Marketing Cloud messages handed to the push manager (those
// with a "_m" id), each also shown in the tray with the app's intent and channel for it, events and
// opens go to the device log, and the push token is kept.
package com.salesforce.marketingcloud

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import com.salesforce.marketingcloud.events.EventManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import java.util.Date

class MarketingCloudSdk(val config: MarketingCloudConfig?) : PushModuleInterface {

    val inboxMessageManager = InboxMessageManager()
    val pushMessageManager = PushMessageManager()
    val analyticsManager = AnalyticsManager()
    val eventManager = EventManager()

    inner class InboxMessageManager {
        private val inbox = mutableListOf<InboxMessage>()
        private val listeners = mutableListOf<(List<InboxMessage>) -> Unit>()

        val messages: List<InboxMessage>
            get() = synchronized(inbox) { inbox.filter { !it.deleted } }

        fun setMessageRead(id: String) = synchronized(inbox) { inbox.filter { it.id() == id }.forEach { it.read = true } }

        fun deleteMessage(id: String) = synchronized(inbox) { inbox.filter { it.id() == id }.forEach { it.deleted = true } }

        fun registerInboxResponseListener(listener: (List<InboxMessage>) -> Unit) {
            synchronized(inbox) { listeners.add(listener) }
        }

        /** Nothing is fetched: the listeners hear the inbox as it stands. */
        fun refreshInbox(callback: (Boolean) -> Unit) {
            callback(true)
            notifyListeners()
        }

        internal fun add(message: InboxMessage) {
            synchronized(inbox) { inbox.add(message) }
            notifyListeners()
        }

        private fun notifyListeners() {
            val current = messages
            synchronized(inbox) { listeners.toList() }.forEach { it(current) }
        }
    }

    inner class PushMessageManager {
        private var pushToken: String? = null

        fun setPushToken(token: String) {
            pushToken = token
        }

        /** Returns whether the message came from Marketing Cloud, the only kind it takes. */
        fun handleMessage(message: Map<String, String>): Boolean {
            val id = message["_m"] ?: return false
            val customKeys = message.filterKeys { !it.startsWith("_") && it != "alert" && it != "title" }
            inboxMessageManager.add(InboxMessage(id, message["alert"], Date(), customKeys))
            val options = config?.notificationOptions ?: return true
            val context = config!!.context
            // An OpenDirect push carries its link in "_od", a CloudPage push its page in "_x".
            val shown = NotificationMessage(message["_od"] ?: message["_x"], when {
                message["_od"] != null -> NotificationMessage.Type.OPEN_DIRECT
                message["_x"] != null -> NotificationMessage.Type.CLOUD_PAGE
                else -> NotificationMessage.Type.OTHER
            }, customKeys)
            context.getSystemService(NotificationManager::class.java).notify(id.hashCode(),
                NotificationCompat.Builder(context, options.channelIdProvider(context, shown)).setSmallIcon(options.smallIconResId)
                    .setContentTitle(message["title"]).setContentText(message["alert"]).setAutoCancel(true)
                    .setContentIntent(options.launchIntentProvider(context, shown)).build())
            return true
        }
    }

    class AnalyticsManager {
        fun trackInboxOpenEvent(message: InboxMessage) {
            Log.i("MarketingCloudSdk", "inbox open ${message.id()}")
        }
    }

    companion object {
        fun setLogLevel(level: Int) {}

        fun setLogListener(listener: MCLogListener) {}
    }
}

class MarketingCloudConfig private constructor(
    val applicationId: String?,
    val mid: String?,
    val context: Context,
    val notificationOptions: NotificationCustomizationOptions?,
) {

    class Builder {
        private var applicationId: String? = null
        private var mid: String? = null
        private var notificationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        fun setAccessToken(accessToken: String) = this
        fun setMarketingCloudServerUrl(url: String) = this
        fun setMid(mid: String) = apply { this.mid = mid }
        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean) = this
        fun setInboxEnabled(enabled: Boolean) = this
        fun setAnalyticsEnabled(enabled: Boolean) = this
        fun setPiAnalyticsEnabled(enabled: Boolean) = this
        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions) = apply { notificationOptions = options }
        fun build(context: Context) = MarketingCloudConfig(applicationId, mid, context, notificationOptions)
    }

    companion object {
        fun builder() = Builder()
    }
}

interface MCLogListener {
    class AndroidLogListener : MCLogListener

    companion object {
        const val VERBOSE = 2
    }
}
