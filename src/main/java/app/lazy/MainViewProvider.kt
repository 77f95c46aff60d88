/*
 * Gives lazy, cached access to parts of the navigation context. Five accessors cast it to
 * MainDashboard and read one service each, while mainView and mainSession need a HomePresenter.
 * Any accessor returns null when the context is not the type it expects.
 */
package app.lazy

import app.activity.view.DashboardView
import app.activity.view.HomePresenter

class MainViewProvider(
    private val context: NavigationContext
) {

    private val navigatorLazy = lazy {
        (context as? MainDashboard)?.promotions()
    }

    private val cartSourceLazy = lazy {
        (context as? MainDashboard)?.pendingTurnCache()
    }

    /**
     * view2 is cast with as, so it must be null or a DashboardView, or this throws on first
     * access.
     */
    private val mainSessionLazy = lazy { if (context is HomePresenter) context.view2 as DashboardView? else null }

    private val mainViewLazy = lazy { context as? HomePresenter }

    private val homeStatusLazy = lazy {
        (context as? MainDashboard)?.mainSettings()
    }

    private val accountSourceLazy = lazy {
        (context as? MainDashboard)?.router()
    }

    private val notificationsManagerLazy = lazy {
        (context as? MainDashboard)?.notificationCenter()
    }

    val navigator get() = navigatorLazy.value

    val cartSource get() = cartSourceLazy.value

    val homeStatus get() = homeStatusLazy.value

    val notificationsManager get() = notificationsManagerLazy.value

    val accountSource get() = accountSourceLazy.value

    val mainView get() = mainViewLazy.value

    val mainSession get() = mainSessionLazy.value
}
