/*
 * Connects the AppsFlyer SDK to the app: it starts the SDK, sends events and push payloads, and
 * turns attribution callbacks into navigation targets. A deep-link request stores its emitter in
 * the companion's single slot, which every instance shares, and then asks the SDK to resolve the
 * link. The SDK's onAppOpenAttribution or onAttributionFailure callback later completes that
 * emitter through completeDeepLink. A newer request overwrites the slot. initialize registers this
 * object as the listener, so it has to run before any callback can arrive.
 */
package app.analytics.appsflyer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import app.arguments.ArgumentsBuilder
import app.environment.SessionConfigStore
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.activity.base.BaseToolbarActivity
import app.navigation.NavigationAction as DeepLinkTarget
import navigation.Navigator
import navigation.DeepLink
import navigation.DeepLinkResult
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class AppsFlyerTracker @Inject constructor(private val environmentManager: SessionConfigStore, private val mApplication: Application, private val deepLinksManager: Navigator) : AfDataTracker, AppsFlyerConversionListener {

    override fun logEvent(strEvent: String, args: ArgumentsBuilder?) {
        val instance = AppsFlyerLib.getInstance()
        // A null builder sends an empty property map, so the event is still logged.
        val props = args?.values ?: HashMap()

        // A successful login is logged twice, first as af_login and then under its own name.
        if (strEvent == "login_successful") instance.logEvent(mApplication, "af_login", props)
        instance.logEvent(mApplication, strEvent, props)
    }

    override fun initialize() {
        val instance = AppsFlyerLib.getInstance()
        instance.init(environmentManager.decryptValue("KEY_FLYERKEY"), this, mApplication.applicationContext)
        instance.setDebugLog(true)
        instance.start(mApplication)
    }

    override fun sendPushNotification(view: BaseView?, data: String?) {
        // Only toolbar activities are handled; the payload goes into the activity's intent under
        // the af extra before the SDK is given that activity.
        if (view is BaseToolbarActivity) {
            (view as Activity).intent.putExtra("af", data)
            AppsFlyerLib.getInstance().sendPushNotificationData(view)
        }
    }

    override fun getDeepLink(uri: String): Single<DeepLinkResult> = Single.fromCallable {
        val link = Uri.parse(uri).getQueryParameter("af_dp") ?: uri
        // Each DeepLink is compared by the part of its url before any query; lastOrNull lets a
        // later enum value win when several match, and no match gives a null link.
        DeepLinkResult(DeepLink.values().lastOrNull { link.startsWith(it.url.substringBefore('?')) }, Uri.parse(link).getQueryParameter("url"))
    }

    fun openCustomLink(customLink: String) {
        deepLinksManager.openScreen(customLink)
    }

    override fun observeDeepLink(deepLink: String): Single<DeepLinkTarget> {
        return Single.create { emitter ->
            run {
                // The emitter is stored before the SDK call, so a callback that arrives during
                // performOnDeepLinking still finds it.
                pendingEmitter = emitter
                try {
                    val deepIntent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(deepLink) }
                    AppsFlyerLib.getInstance().performOnDeepLinking(deepIntent, mApplication)
                } catch (e: Exception) {
                    LogUtils2.logException(e)
                    // A failure while building or handing over the intent errors the Single at
                    // once and clears the slot.
                    completeDeepLink(null, e)
                }
            }
        }
    }

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
        var target: DeepLinkTarget? = null
        var mapped = false
        // An af_dp key takes priority over the link fallback applied after the loop.
        conversionData.keys.forEach {
            LogUtils2.logDebug("AF_TAG attribute %s = %s", it, conversionData[it])
            if ("af_dp" == it) {
                mapped = true
                target = deepLinksManager.openScreen(conversionData[it])
            }
        }
        if (!mapped) target = deepLinksManager.openScreen(conversionData["link"])
        completeDeepLink(target, Throwable("Deep Link Not mapped"))
    }

    override fun onConversionDataSuccess(map: MutableMap<String, Any>) {
        map.keys.forEach {
            LogUtils2.logDebug("AF_TAG attribute %s = %s ", it, map[it])
        }
    }

    override fun onConversionDataFail(s: String) = LogUtils2.logDebug("AF_TAG %s", "error getting conversion data: $s")

    override fun onAttributionFailure(errorMessage: String) {
        LogUtils2.logDebug("AF_TAG error onAttributionFailure : %s", errorMessage)
        completeDeepLink(null, Throwable(errorMessage))
    }

    private fun completeDeepLink(target: DeepLinkTarget?, e: Throwable) {
        pendingEmitter?.run {
            // A non-null target succeeds the Single, otherwise it errors with e; with no pending
            // emitter nothing happens, and the slot is cleared either way.
            target?.let { onSuccess(it) } ?: onError(e)
        }
        pendingEmitter = null
    }

    companion object {
        private var pendingEmitter: SingleEmitter<DeepLinkTarget>? = null
    }
}
