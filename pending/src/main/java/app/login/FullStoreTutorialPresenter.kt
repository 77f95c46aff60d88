package app.login

import app.fullstore.order.FragmentNavigator
import app.fullstore.order.NavigationScreen
import app.player.setPlayerFlag
import app.player.goToFSAction
import app.player.saveUserFlag
import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import paymentstate.FailedState
import routing.RouteOptions
import javax.inject.Inject

class FullStoreTutorialPresenter @Inject constructor(
    private val fullStoreFlowManager: NavigationScreen
) : BasePresenter<FullStoreTutorialView>(), FragmentNavigator {
    /**
     * Back-stack and navigation requests from the flow manager are forwarded unchanged.
     */
    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        setPlayerFlag(destinationId, inclusive)
    }

    override fun navigate(actionId: Int, args: ArgumentsBuilder?, options: RouteOptions?) {
        goToFSAction(actionId, args, options)
    }

    /**
     * The tutorial is recorded as seen as soon as the screen starts, before any button is pressed.
     */
    override fun onStart() {
        saveUserFlag(
            flagName = "FULL_TUTORIAL_SEEN",
            value = true
        )
    }

    /**
     * The presenter registers itself as the navigation listener in onStop, not onStart.
     */
    override fun onStop() {
        fullStoreFlowManager.setNavigationListener(listener = this)
    }

    override fun onLowMemory(viewId: Int) {
        when (viewId) {
            R.id.btn_start_order -> {
                fullStoreFlowManager.setCallback(callback = FailedState)
            }

            R.id.ivBack -> view?.showLoading2()
        }
    }
}
