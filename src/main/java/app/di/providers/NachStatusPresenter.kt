/*
 * Opens a navigation graph in the view at a start destination read from the view's navigation
 * arguments. It also stores the dialog status reported through onResult. isActive reads that
 * status to decide whether and how to finish the screen.
 */
package app.di.providers

import app.dialog.DialogStatus
import app.player.displayAlert
import app.player.isPlayerVisible
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class NachStatusPresenter @Inject constructor() : BasePresenter<CallbackView>(), ResultView {
    /**
     * Stays ON_GOING until onResult replaces it, and isActive reads it again on every call.
     */
    private var status: DialogStatus = DialogStatus.ON_GOING

    override fun onStart() {
        view?.getNavigationEvents()?.apply {
            // Falls back to fentevoPurchaseDetail when the arguments have no START_DESTINATION_ID
            // entry.
            val destination: Int = getInt(
                "START_DESTINATION_ID",
                R.id.fentevoPurchaseDetail
            )
            displayAlert(
                destination,
                R.navigation.activity_nach_payment_navigator,
                (view as CallbackView).router
            )
        }
    }

    // Always reports false; closes the view once the flow is no longer in progress
    override fun isActive(): Boolean {
        when (status) {
            DialogStatus.ON_GOING -> {
                // While the flow is still in progress, the screen is finished only if the player
                // is not visible, and then inside the view's callback rather than right away.
                if (!isPlayerVisible()) {
                    view?.onCallback {
                        view?.finishScreen()
                    }
                }
            }
            // DONE and both error statuses finish the screen immediately, while any other status
            // leaves it open.
            DialogStatus.DONE,
            DialogStatus.IRR_ERROR,
            DialogStatus.ERROR -> view?.finishScreen()
            else -> {}
        }
        return false
    }

    override fun onResult(status: DialogStatus) {
        this.status = status
    }
}
