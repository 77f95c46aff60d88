/*
 * Adds a trackEvent shortcut to PresenterAnalyticsBase that forwards to its analyticsManager.
 */
package app.events

import app.arguments.ArgumentsBuilder
import app.presenter.PresenterAnalyticsBase

fun PresenterAnalyticsBase.trackEvent(strEvent: String, arguments: ArgumentsBuilder? = null) {
    analyticsManager.trackEvent(strEvent, arguments)
}
