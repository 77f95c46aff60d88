/*
 * Presents the full store tutorial screen and acts as the FragmentNavigator of a NavigationScreen
 * flow manager, passing pop and navigate requests to setPlayerFlag and openScreen. Each start
 * stores FULL_TUTORIAL_SEEN as true. The start order button hands FailedState.INSTANCE to the
 * manager, and back finishes the screen.
 */
package app.login

import app.fullstore.order.FragmentNavigator
import app.fullstore.order.NavigationScreen
import app.player.setPlayerFlag
import app.player.openScreen
import app.player.saveUserFlag
import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import paymentstate.FailedState
import app.model.fieldstate.FieldStateSource as RouteOptions
import javax.inject.Inject

class FullStoreTutorialPresenter @Inject constructor(
    private val fullStoreFlowManager: NavigationScreen
) : BasePresenter<LoginView>(), FragmentNavigator {
    override fun popBackStackFull(destinationId: Int, inclusive: Boolean) {
        setPlayerFlag(destinationId, inclusive)
    }

    /**
     * RouteOptions is an import alias of FieldStateSource, and all three arguments are passed
     * through unchanged.
     */
    override fun goToFSAction(actionId: Int, args: ArgumentsBuilder?, options: RouteOptions?) {
        openScreen(actionId, args, options)
    }

    /**
     * The flag is written on every start, without calling super.onStart.
     */
    override fun onStart() {
        saveUserFlag(
            key = "FULL_TUTORIAL_SEEN",
            value = true
        )
    }

    /**
     * The presenter registers itself as the navigation listener in onResume, not onStart.
     */
    override fun onResume() {
        fullStoreFlowManager.setNavigationListener(this)
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_start_order -> {
                fullStoreFlowManager.setCallback(FailedState.INSTANCE)
            }

            R.id.ivBack -> view?.finishScreen()
        }
    }
}
