/*
 * Holds a dialog status and a flow handle for an asynchronous screen. onError replaces the status,
 * and isActive reads it to decide whether to finish the screen. onStart shows an alert built from
 * the view's navigation events, falling back to the summary destination.
 */
package app.obmeza

import app.dialog.DialogStatus
import flags.Flaggable
import app.player.isPlayerVisible
import app.player.displayAlert
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class ObmeZaFlowPresenter @Inject constructor() : BasePresenter<AsyncView>(), ResultView {

    /**
     * The status starts as ON_GOING, so isActive takes the retry branch until onError stores
     * another status.
     */
    private var status: DialogStatus = DialogStatus.ON_GOING
    private var flowHandle: Flaggable? = null


    override fun onResult(node: Flaggable?) {
        flowHandle = node
    }

    override fun onError(status: DialogStatus) {
        this.status = status
    }

    override fun onStart() {
        view?.let {
            val args = it.navigationEvents
            if (args != null) {
                displayAlert(
                    args.getInt(
                        "START_DESTINATION_ID",
                        R.id.obmeZaSummaryFragment
                    ),
                    R.navigation.activity_kit_office_navigation,
                    it.router
                )
            }
        }
    }

    override fun isActive(): Boolean {
        return when (status) {
            DialogStatus.ON_GOING -> {
                // When the player is not visible, this registers a retry callback that finishes
                // the screen. Every branch returns false.
                if (!isPlayerVisible()) view?.onRetry { view?.finishScreen() }
                false
            }
            DialogStatus.DONE, DialogStatus.IRR_ERROR -> {
                view?.finishScreen()
                false
            }
            else -> false
        }
    }
}
