/*
 * Holds per-presenter state: an injected analytics tracker, a lifecycle listener and the attached
 * view, whose fragmentManager2 is exposed as paymentSession.
 */
package app.presenter

import app.analytics.AnalyticsTracker
import app.navigation.CatalogNavigator
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.mvp.base.LifecycleListener
import javax.inject.Inject

open class PresenterAnalyticsBase {

    @Inject
    lateinit var analyticsManager: AnalyticsTracker
    var listener: LifecycleListener? = null

    var view: BaseView? = null

    val paymentSession: CatalogNavigator?
        get() = view?.fragmentManager2

    /**
     * After detaching, paymentSession also reads as null.
     */
    fun detachView() {
        view = null
    }
}
