// Stand-in for Salesforce Marketing Cloud's push module (no registry serves it). Its servers can't
// be had here, so the inbox holds the Marketing Cloud messages handed to the push manager (those
// with a "_m" id), events and opens go to the device log, and the push token is kept.
package com.salesforce.marketingcloud

import android.content.Context
import android.util.Log
import com.salesforce.marketingcloud.events.EventManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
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
            val customKeys = message.filterKeys { it != "_m" && it != "alert" }
            inboxMessageManager.add(InboxMessage(id, message["alert"], Date(), customKeys))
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

class MarketingCloudConfig private constructor(val applicationId: String?, val mid: String?) {

    class Builder {
        private var applicationId: String? = null
        private var mid: String? = null

        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        fun setAccessToken(accessToken: String) = this
        fun setMarketingCloudServerUrl(url: String) = this
        fun setMid(mid: String) = apply { this.mid = mid }
        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean) = this
        fun setInboxEnabled(enabled: Boolean) = this
        fun setAnalyticsEnabled(enabled: Boolean) = this
        fun setPiAnalyticsEnabled(enabled: Boolean) = this
        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions) = this
        fun build(context: Context) = MarketingCloudConfig(applicationId, mid)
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
