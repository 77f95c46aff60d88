package app.analytics.appsflyer

import app.arguments.ArgumentsBuilder
import app.navigation.NavigationAction
import com.alretia.jpm.mvp.base.BaseView
import io.reactivex.Single

/**
 * Install-attribution and marketing events (AppsFlyer): starts the tracker, logs events, hands on
 * push data and resolves attribution deep links.
 */
interface AfDataTracker {
    fun logEvent(strEvent: String, args: ArgumentsBuilder?)

    fun initialize()

    fun sendPushNotification(view: BaseView?, data: String?)

    fun observeDeepLink(deepLink: String): Single<NavigationAction>
}
