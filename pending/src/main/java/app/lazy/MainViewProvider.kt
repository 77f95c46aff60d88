package app.lazy

import app.activity.view.DashboardView
import app.activity.view.HomePresenter

/**
 * Each getter resolves its value from context on first call and caches it, null included, when
 * context is not a MainDashboard or HomePresenter.
 */
class MainViewProvider(
    private val context: NavigationContext
) {

    private val navigator = lazy {
        (context as? MainDashboard)?.promotions()
    }

    private val cartSource = lazy {
        (context as? MainDashboard)?.pendingTurnCache()
    }

    /**
     * The cast throws ClassCastException if the presenter's view is non-null but not a
     * DashboardView.
     */
    private val mainSession = lazy { if (context is HomePresenter) context.view as DashboardView? else null }

    private val mainView = lazy { context as? HomePresenter }

    private val homeStatus = lazy {
        (context as? MainDashboard)?.mainSettings()
    }

    private val accountSource = lazy {
        (context as? MainDashboard)?.router()
    }

    private val notificationsManager = lazy {
        (context as? MainDashboard)?.notificationCenter()
    }

    fun getNavigator() = navigator.value

    fun getCartSource() = cartSource.value

    fun getHomeStatus() = homeStatus.value

    fun getNotificationsManager() = notificationsManager.value

    fun getAccountSource() = accountSource.value

    fun getMainView() = mainView.value

    fun getMainSession() = mainSession.value
}
