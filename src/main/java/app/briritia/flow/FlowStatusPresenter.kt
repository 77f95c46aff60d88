/*
 * Holds the latest DialogStatus passed in through showDetails. When isActive is called, it turns
 * that status into a navigation step on the HomeScreen view: pressing back, finishing the screen,
 * or forwarding to the Flaggable set through setListener. isActive returns false in every branch,
 * so the status only selects the side effect. onStart opens an alert built from the navigation
 * arguments.
 */
package app.briritia.flow

import flags.Flaggable
import app.dialog.DialogStatus
import app.player.displayAlert
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class FlowStatusPresenter @Inject constructor() : BasePresenter<HomeScreen>(), HomeView {

    /**
     * Starts as ON_GOING, so an isActive call made before any showDetails makes the view press
     * back.
     */
    private var flowStatus = DialogStatus.ON_GOING


    private var parentPresenter: Flaggable? = null

    override fun setListener(listener: Flaggable?) {
        parentPresenter = listener
    }

    override fun showDetails(status: DialogStatus) {
        flowStatus = status
    }

    override fun onStart() {
        view?.run {
            // The alert is shown only when navigation arguments exist; START_DESTINATION_ID falls
            // back to bririTiaFragment.
            navigationEvents?.let {
                displayAlert(
                        it.getInt(
                                "START_DESTINATION_ID",
                                R.id.bririTiaFragment
                        ),
                        R.navigation.activity_briritia_navigation, router
                )
            }
        }
    }

    override fun isActive(): Boolean {
        return when (flowStatus) {
            DialogStatus.ON_GOING -> false.also { view?.pressBack() }
            DialogStatus.IRR_ERROR -> false.also { view?.pressBack() }
            DialogStatus.NONE ->
                false.also {
                    // The listener's own isActive result is discarded; this branch still returns
                    // false and does nothing when no listener was set.
                    parentPresenter?.isActive()
                }
            DialogStatus.ERROR -> false.also {
                view?.finishScreen()
            }

            DialogStatus.DONE -> false.also {
                view?.finishScreen()
            }

            DialogStatus.INIT_FLOW -> false.also {
                view?.finishScreen()
            }
            DialogStatus.EMPTY_WALLET_ERROR -> false.also {
                view?.finishScreen()
            }

            else -> false
        }
    }
}
