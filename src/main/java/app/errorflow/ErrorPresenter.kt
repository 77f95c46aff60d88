package app.errorflow

import flags.Flaggable
import app.player.isPlayerVisible
import app.ui.feedback.FullScreenError
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject
import wallet.ErrorType
import wallet.FlowManager

/**
 * The error type is read once, when the presenter is built. Later setError calls do not change
 * which actions buildActions returns.
 */
class ErrorPresenter @Inject constructor(private val flowManager: FlowManager) : BasePresenter<LoginView>(), Flaggable {
    private var details: FullScreenError? = null
    private val errorType = flowManager.getError()

    override fun isActive(): Boolean = false

    override fun onHostDestroyed() {
        flowManager.setCallback(null)
        super.onHostDestroyed()
    }

    override fun onStart() {
        flowManager.setCallback(this)
        // Details are bound only when the navigation bundle holds a FullScreenError under this
        // key.
        view?.navigationEvents?.getParcelable<FullScreenError>("ERROR_WRAPPER")?.let {
            bindDetails(it)
        }
    }

    private fun bindDetails(details: FullScreenError) {
        val d1 = details
        this.details = d1
        view?.let { view ->
            view.showEmailError(d1.title)
            view.showPasswordError(d1.message)
            view.setLoading(d1.showClose)
            view.showToast(d1.actionText)
            d1.image?.let {
                view.showErrorCode(it)
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        val actions = buildActions(errorType)

        when (viewId) {
            R.id.btnAction -> {
                dispatchAction(actions.action, actions.actionError)
            }

            // Close always stores NO_ERROR, because no branch of buildActions sets cancelError.
            R.id.ibClose -> {
                dispatchAction(actions.action, actions.cancelError)
            }

            else -> {}
        }
    }

    /**
     * RETRYABLE and NO_ERROR carry no action, so dispatching them pops back to the screen before the error.
     */
    private fun buildActions(errorType: ErrorType) = when (errorType) {
        ErrorType.RETRYABLE -> ErrorActions(actionError = ErrorType.RETRYABLE)
        ErrorType.NO_RETRYABLE -> ErrorActions(action = {
            helper?.openMainActivity()
        }, actionError = ErrorType.NO_RETRYABLE)

        ErrorType.NO_ERROR -> ErrorActions()
    }

    // Stores the chosen error type, then runs the action or falls back to popping back
    private fun dispatchAction(action: (() -> Unit)?, type: ErrorType) {
        flowManager.setError(type)
        // The lambda returns Unit, so the pop runs only when action is null. It does not run
        // when helper is null inside the lambda.
        action?.invoke() ?: isPlayerVisible()
    }

    private class ErrorActions(
        val action: (() -> Unit)? = null,
        val actionError: ErrorType = ErrorType.NO_ERROR,
        val cancelError: ErrorType = ErrorType.NO_ERROR
    )
}
