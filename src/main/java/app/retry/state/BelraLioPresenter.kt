/*
 * Holds a retry state and a result listener for a screen. On start, it opens a navigation graph at
 * a destination read from the view's arguments. A state stored through setState is handed out once
 * by getPreviousState, which then resets it.
 */
package app.retry.state

import app.player.displayAlert
import com.alretia.jpm.R
import com.alretia.jpm.R.id as ViewIds
import com.alretia.jpm.mvp.base.BasePresenter
import flags.Flaggable
import javax.inject.Inject

class BelraLioPresenter @Inject constructor() : BasePresenter<RetryMvpView>(), RetryView, RetryPresenter {

    private var listener: Flaggable? = null
    private var currentState: RetryState = RetryState.NO_ERROR

    override fun getState() = currentState

    override fun setState(retryState: RetryState) {
        currentState = retryState
    }

    override fun showRetryMessage(text: String) {
        view?.showRetryMessage(text)
    }

    override fun onResult(listener: Flaggable?) {
        this.listener = listener
    }

    override fun onStart() {
        // The start destination can be passed in the arguments; defaults to the transfer screen
        view?.navigationEvents?.let { arguments ->
            val startDestination = arguments.getInt("START_DESTINATION_ID", ViewIds.belraLioFragment)
            displayAlert(
                startDestination,
                R.navigation.points_transfer_navigation,
                view?.router
            )
        }
    }

    override fun getPreviousState(): RetryState {
        // `also` returns the old value before the reset, so a second call right after this one
        // yields NO_ERROR.
        return currentState.also { this.currentState = RetryState.NO_ERROR }
    }

    /**
     * A registered listener decides whether the presenter is active; without one, the base
     * presenter's answer is used.
     */
    override fun isActive() = listener?.isActive() ?: super.isActive()
}
