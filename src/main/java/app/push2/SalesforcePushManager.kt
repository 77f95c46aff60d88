/*
 * Connects the app's PushManager interface to the Marketing Cloud SDK. Construction configures the
 * SDK with values read through the session config store and with a notification customization that
 * picks each push's tap intent. On success, the init callback stores the push module in sdk.
 * markMessageRead, deleteMessage and fetchInboxMessages read that field and do nothing, or return
 * empty, until it is set. The other operations go through withSdk, which asks the SDK for the
 * module on each call. Event tracking is gated by a feature flag in the config store.
 */
package app.push2

import android.app.PendingIntent
import android.content.Context
import android.net.Uri

import androidx.navigation.NavDeepLinkBuilder

import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.EventManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

import com.alretia.jpm.R
import com.alretia.jpm.notifications.PushManager
import com.alretia.jpm.utils.LogUtils2

import app.build.FeatureFlag
import app.environment.SessionConfigStore
import app.environment.SessionManager
import app.notification2.Notification as Notification2
import navigation.Navigator

import java.util.Comparator
import java.util.Date

import javax.inject.Inject

class SalesforcePushManager
@Inject
constructor(
    private val context: Context,
    private val environmentManager: SessionConfigStore,
    private val sessionManger: SessionManager,
    private val deepLinksManager: Navigator,
) : PushManager {

    // Set only by onInitializationStatus on status 1; stays null if configuration throws or
    // initialization reports any other status.
    private var sdk: MarketingCloudSdk? = null

    init {
        // Any exception from configuration is logged at info level and swallowed, so construction
        // does not fail; sdk then stays null.
        try {
            SFMCSdk.setLogging(LogLevel.DEBUG, LogListener.AndroidLogger())
            MarketingCloudSdk.setLogLevel(MCLogListener.VERBOSE)
            MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())

            SFMCSdk.configure(
                context,
                SFMCSdkModuleConfig.Builder().apply {
                    setPushModuleConfig(
                        MarketingCloudConfig.builder().apply {
                            setApplicationId(environmentManager.decryptValue("KEY_SALESFORCEMCAPPID"))
                            setAccessToken(environmentManager.decryptValue("KEY_SALESFORCEACCESSTOKEN"))
                            setMarketingCloudServerUrl(environmentManager.decryptValue("URL_SALESFORCEMCSERVERURL"))
                            setMid(environmentManager.decryptValue("KEY_SALESFORCEMID"))
                            // Registration waits for a contact key, which setContactKey sets as
                            // the profile id through the SDK identity.
                            setDelayRegistrationUntilContactKeyIsSet(true)
                            setInboxEnabled(true)
                            setAnalyticsEnabled(true)
                            setPiAnalyticsEnabled(true)
                            setNotificationCustomizationOptions(
                                createCustomizationOptions()
                            )
                        }.build(context)
                    )
                }.build(),
                InitializationCallback(),
            )
        } catch (e: Exception) {
            LogUtils2.logInfo("SALESFORCE $e")
        }
    }

    private fun onInitializationStatus(initStatus: InitializationStatus) {
        // Status 1 requests the push module and keeps it in sdk; -1 only logs; any other status is
        // ignored. The success log runs right after the request, possibly before the module has
        // been stored.
        when (initStatus.status) {
            1 -> {
                SFMCSdk.requestSdk { sdk: SFMCSdk ->
                    sdk.mp { pushModule: PushModuleInterface ->
                        this.sdk = pushModule as MarketingCloudSdk
                    }
                }
                LogUtils2.logDebug("SALESFORCE Marketing Cloud initialization successful.")
            }

            -1 -> {
                LogUtils2.logDebug("SALESFORCE Marketing Cloud initialization failed.")
            }

            else -> {}
        }
    }

    /**
     * Create the notification customization options for the SDK
     *
     * @return the notification customization options
     */
    private fun createCustomizationOptions() = NotificationCustomizationOptions.create(
        R.drawable.stat_sys_download_done,
        /* launchIntentProvider */
        { _, notificationMessage ->
            val url = notificationMessage.url()
            val type = notificationMessage.type()
            // The flag is set for every notification built, before any branch, so it is true
            // whichever intent is returned.
            sessionManger.putFlag("IS_LAUNCHING_FROM_PUSH", true)

            // OPEN_DIRECT with a url opens that url in the app; CLOUD_PAGE with a url uses its
            // "opendirect" custom key instead; any other type, or a missing url, goes to home.
            return@create when {
                type == NotificationMessage.Type.OPEN_DIRECT && url != null -> handleOpenDirect(url)
                type == NotificationMessage.Type.CLOUD_PAGE && url != null -> buildCloudPageIntent(notificationMessage)
                else -> createHomeIntent()
            }
        },
        /* channelIdProvider */
        { context, notificationMessage ->
            getSoundChannelId(context, notificationMessage)
        }
    )

    // Adapter handed to SFMCSdk.configure so the reported status reaches onInitializationStatus.
    inner class InitializationCallback : Function1<InitializationStatus, Unit> {
        override fun invoke(initStatus: InitializationStatus) {
            onInitializationStatus(initStatus)
        }
    }


    override fun markMessageRead(idMessage: String) {
        sdk?.let {
            // The open event is tracked only when the message is still in the manager's current
            // list; an unknown id just gets the read call.
            it.inboxMessageManager.setMessageRead(idMessage)
            // Obtener el InboxMessage leído y notificar a Salesforce
            it.inboxMessageManager.messages.firstOrNull { message -> message.id() == idMessage }
                ?.let { message -> it.analyticsManager.trackInboxOpenEvent(message) }
        }
    }

    override fun refreshInbox(callback: (Boolean) -> Unit) {
        withSdk {
            it.inboxMessageManager.refreshInbox { success ->
                callback(success)
            }
        }
    }

    override fun deleteMessage(idMessage: String) {
        // No-op while sdk is null.
        sdk?.inboxMessageManager?.deleteMessage(idMessage)
    }


    override fun handleData(message: Map<*, *>) {
        withSdk {
            // The cast is unchecked, so the map reaches the SDK unchanged, with its entries taken
            // as strings.
            @Suppress("UNCHECKED_CAST")
            it.pushMessageManager.handleMessage(message as Map<String, String>)
        }
    }

    override fun setInboxListener(callback: (List<Notification2>) -> Unit) {
        withSdk {
            it.inboxMessageManager.registerInboxResponseListener { list: List<InboxMessage> ->
                callback(InboxMessageMapper.toInboxMessages(list))
            }
        }
    }

    override fun trackEvent(event: String, map: Map<String, *>?) {
        // Returns before building any data unless isPending reports true for the tracking flag.
        if (!sessionManger.configStore.isPending(FeatureFlag.IS_SALESFORCE_EVENT_TRACKING_ACTIVE)) {
            return
        }
        val login = sessionManger.loginData
        val profile = sessionManger.userData
        // Each placeholder falls back to an empty string when login or profile data is missing.
        val placeholders = mapOf(
            "email" to (login?.email ?: ""),
            "nombre" to (profile?.let { it.firstName + " " + it.lastName } ?: "")
        )
        val eventData: MutableMap<String, String> = mutableMapOf(*placeholders.toList().toTypedArray())
        // Caller entries are added after the placeholders, so a caller "email" or "nombre" key
        // replaces the placeholder. Values are turned into strings, and a null value becomes
        // "null".
        map?.let { eventData.putAll(it.mapValues { entry -> entry.value.toString() }) }
        withSdk {
            it.eventManager.track(
                EventManager.customEvent(
                    event,
                    eventData
                )
            )
        }
    }

    override suspend fun fetchInboxMessages(): List<Notification2> {
        // Reads the list the manager already holds, without refreshing it; empty while sdk is
        // null.
        val list = sdk?.inboxMessageManager?.messages ?: return emptyList()
        // Ordenar los mensajes por fecha de envío (descendente)
        val comparatorDate: Comparator<Date?> = nullsFirst(naturalOrder<Date>())
        // Example: messages sent at t1 < t2, plus one with no send date, come out as t2, t1, then
        // the undated one.
        val sortedList = list.sortedWith(InboxDateComparator(comparatorDate))
        return InboxMessageMapper.toInboxMessages(sortedList)
    }

    override fun setPushToken(token: String) {
        withSdk {
            it.pushMessageManager.setPushToken(token)
        }
    }

    override fun trackEventWithoutProfile(event: String, map: Map<String, *>?) {
        if (!sessionManger.configStore.isPending(FeatureFlag.IS_SALESFORCE_EVENT_TRACKING_ACTIVE)) {
            return
        }
        withSdk {
            // With no map the event is tracked without attributes; otherwise values are turned
            // into strings as in trackEvent.
            map?.let { attributes ->
                it.eventManager.track(EventManager.customEvent(event, attributes.mapValues { entry -> entry.value.toString() }))
            } ?: it.eventManager.track(EventManager.customEvent(event))
        }
    }

    override fun setContactKey(dni: String) {
        // Runs once the SDK is ready, supplying the contact key that the delayed registration
        // configured in init waits for.
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileId(dni)
        }
    }

    private fun handleOpenDirect(url: String): PendingIntent? {
        // The app opened with the link as its data: the link opens when the push is tapped.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.setData(Uri.parse(url))
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Notification channel used for Marketing Cloud push notifications.
     *
     * @return the channel id
     */
    private fun getSoundChannelId(
        context: Context,
        notificationMessage: NotificationMessage,
    ) = "app_sound_channel"


    /**
     * Returns the intent that opens the deep link stored under the "opendirect" custom key of a
     * cloud page push message when tapped, if present, or else the one that opens the home screen.
     *
     * @param notificationMessage the [NotificationMessage] received from marketing cloud
     */
    private fun buildCloudPageIntent(notificationMessage: NotificationMessage): PendingIntent? {
        // The url comes from the "opendirect" custom key, not from the message url.
        val url = notificationMessage.customKeys()["opendirect"]
        if (url != null) {
            return handleOpenDirect(url)
        }
        return createHomeIntent()
    }

    // Builds a PendingIntent into the main navigation graph that lands on homeFragment; used
    // whenever no url applies.
    private fun createHomeIntent(): PendingIntent? {
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation)
            .setDestination(R.id.homeFragment)
            .createPendingIntent()
    }

    // The callback is crossinline because it runs inside the SDK lambdas. Each call requests the
    // SDK again and runs the callback once the push module is available, cast to
    // MarketingCloudSdk.
    private inline fun withSdk(crossinline callback: (MarketingCloudSdk) -> Unit) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModule: PushModuleInterface ->
                callback(pushModule as MarketingCloudSdk)
            }
        }
    }

    // Clase para comparar las fechas en el orden deseado (descendente)
    inner class InboxDateComparator(
        private val comparatorDate: Comparator<Date?>,
    ) : Comparator<InboxMessage> {
        override fun compare(o1: InboxMessage, o2: InboxMessage): Int {
            // The arguments are swapped so later dates sort first. With nullsFirst applied to the
            // swapped pair, a message without a date compares greater and sorts last.
            return comparatorDate.compare(o2.sendDateUtc(), o1.sendDateUtc())
        }
    }
}
