/*
 * Starts the navigation graph at a destination read from the view's navigationEvents. It answers
 * isActive from the last navigation action and an optional Flaggable listener.
 */
package app.mivilix

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import flags.Flaggable
import app.player.displayAlert
import javax.inject.Inject

class GaldeLorPresenter @Inject constructor() : BasePresenter<NavigationMvpView>(),
    NavigationView2 {

    private var status: NavigationAction = NavigationAction.ON_HOME

    override fun onNavigationAction(status: NavigationAction) {
        this.status = status
    }

    private var navigationListener: Flaggable? = null

    override fun onResult(listener: Flaggable?) {
        navigationListener = listener
    }

    override fun onStart() {
        view?.run {
            navigationEvents?.also {
                displayAlert(it.getInt("START_DESTINATION_ID", R.id.galdeLorHomeFragment),
                    R.navigation.activity_free_transfer_navigation, router
                )
            }
        }
    }

    override fun isActive(): Boolean {
        return when (status) {
            // On a native back the listener is still called, but its answer is ignored and false
            // is returned; otherwise a missing listener counts as true.
            NavigationAction.ON_BACK_NATIVE -> {
                navigationListener?.isActive()
                false
            }
            else -> navigationListener?.isActive() ?: true
        }
    }



}
