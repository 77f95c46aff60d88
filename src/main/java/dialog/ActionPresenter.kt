/*
 * Fills an error dialog from a BelraLioErrorWrapper read under "KEY" in the view's navigation
 * arguments, and routes its button presses by a retry mode. The mode comes from the injected
 * RetryPresenter once, at construction. onResume registers this presenter with that manager, and
 * onDestroyView2 clears the registration with null. The action button either records DIRECT and
 * calls close, calls close alone, or finishes the screen, while the close button and back press
 * finish it.
 */
package dialog

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import flags.Flaggable
import app.player.close
import javax.inject.Inject
import app.points.BelraLioErrorWrapper
import app.retry.state.RetryPresenter
import app.retry.state.RetryState

class ActionPresenter @Inject constructor(private val manager: RetryPresenter) : BasePresenter<BelraLioErrorView>(), Flaggable {
    /**
     * Read once here, so later state changes never reach this field, including the DIRECT that
     * enterDirectMode sets.
     */
    private var mode= manager.getState()


    override fun onStart() {
        val view = super.view

        view?.let {
            val args = it.navigationEvents
            args?.let { arguments ->
                val wrapper = arguments.getParcelable<BelraLioErrorWrapper>("KEY")

                wrapper?.let { data ->
                    it.setTitle(data.title)
                    it.setDescription(data.message)
                    it.setActionText(data.button)
                    // Only NO_RETRY hides the close button.
                    it.setCloseButtonVisible(mode != RetryState.NO_RETRY)
                }
            }
        }
    }

    override fun onResume() {
        // manager gets this presenter on resume and null once the view is destroyed.
        manager.onResult(this)
    }

    override fun onDestroyView2() {
        manager.onResult(null)
    }

    fun onBackPressed(): Boolean {
        val view = super.view
        view?.let { it.finishScreen() }

        return false
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnAction -> this.handleAction()
            R.id.ibClose -> {
                val view = super.view
                view?.let { it.finishScreen() }
            }
        }
    }

    private fun handleAction() {
        when (mode) {
            RetryState.DIRECT -> enterDirectMode()
            RetryState.EDIT -> close()
            RetryState.NO_ERROR, RetryState.NO_RETRY -> {
                val view = super.view
                view?.let { it.finishScreen() }
            }
            else -> {}
        }
    }

    private fun enterDirectMode() {
        manager.setState(RetryState.DIRECT)
        close()
    }
}
