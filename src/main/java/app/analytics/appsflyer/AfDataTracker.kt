package app.analytics.appsflyer

import app.arguments.ArgumentsBuilder
import app.navigation.NavigationAction
import com.alretia.jpm.mvp.base.BaseView
import io.reactivex.Single
import navigation.DeepLinkResult

/**
 * Install-attribution and marketing events (AppsFlyer): starts the tracker, logs events, hands on
 * push data and resolves attribution deep links.
 */
interface AfDataTracker {
    fun logEvent(strEvent: String, args: ArgumentsBuilder?)

    fun initialize()

    fun sendPushNotification(view: BaseView?, data: String?)

    fun observeDeepLink(deepLink: String): Single<NavigationAction>

    /** A scanned attribution link: the app route its "af_dp" value names and the address in its "url" value. */
    fun getDeepLink(uri: String): Single<DeepLinkResult>
}
