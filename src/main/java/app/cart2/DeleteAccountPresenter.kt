/*
 * Drives the account deletion screen. On start it fills the view with title, headline and body
 * text and watches a state bundle on each resume. Continue logs an event and opens a confirmation
 * dialog. When the bundle carries confirms_delete or RETRY_SERVICE as true, the presenter clears
 * the flag and runs the deletion use case. Failures and lack of connectivity both lead to the
 * generic error dialog. Success dismisses dialogs and asks the helper to open the app launcher.
 */
package app.cart2

import account.DeleteUserUseCase
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import app.dialog2.GenericErrorConfig
import app.dialog2.GenericErrorDialogState
import errordialog.ServiceErrorDialog
import javax.inject.Inject

class DeleteAccountPresenter @Inject constructor(
    private val deleteUserUseCase: DeleteUserUseCase, private val networkUtils: ConnectivityChecker
) : BasePresenter<CartErrorView>(), CartPresenterView {

    init {
        setDomainBase(deleteUserUseCase)
    }

    /**
     * Each flag is set back to false before acting, so a later callback with the same bundle does
     * not repeat the action. The three checks are separate ifs, so a bundle with both
     * confirms_delete and RETRY_SERVICE true starts two deletion calls.
     */
    private fun observeState() = observeResume(0) { stateBundle ->
        if (stateBundle.get("confirms_delete") == true) {
            stateBundle.set("confirms_delete", false)
            retryDeletion()
        }
        if (stateBundle.get("CLOSE_MAIN_VIEW") == true) {
            stateBundle.set("CLOSE_MAIN_VIEW", false)
            view?.finishScreen()
        }
        if (stateBundle.get("RETRY_SERVICE") == true) {
            stateBundle.set("RETRY_SERVICE", false)
            retryDeletion()
        }
    }

    /**
     * Connectivity is checked first. Only when connected is the view refreshed and the use case
     * started. Offline, a default GenericErrorDialogState is shown instead and the use case is
     * never called.
     */
    private fun retryDeletion() {
        if (networkUtils.isConnected()) {
            view?.refreshView()
            deleteUserUseCase.execute(
                onSuccess = ::onDeleteSucceeded,
                onError = ::onDeleteFailed
            )
        } else {
            showGenericError(GenericErrorDialogState().toErrorConfig())
        }
    }

    /**
     * Both failure paths end here, passing the config as a parcelable under ARG_GENERIC_ERROR_DATA
     * to the error dialog action.
     */
    private fun showGenericError(errorConfig: GenericErrorConfig) {
        openScreen(
            target = R.id.action_deleteAccount_to_genericErrorDlg,
            args = ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", errorConfig)
        )
    }

    /**
     * A null throwable is simply not logged. The service error dialog is shown only while a view
     * is attached, so a detached presenter shows nothing.
     */
    private fun onDeleteFailed(e: Throwable?) {
        e?.let { LogUtils2.logException(it) }
        view?.let {
            it.dismissDialogs()
            showGenericError(ServiceErrorDialog().toErrorConfig())
        }
    }

    private fun onDeleteSucceeded() {
        view?.dismissDialogs()
        helper?.openAppLauncher()
    }

    /**
     * The headline string goes through showError, so the view's error slot carries the warning
     * text.
     */
    override fun onStart() {
        observeState()
        view?.let {
            it.showTitle(getStringResource(R.string.delete_account_title))
            it.showError(getStringResource(R.string.delete_account_headline))
            it.showDetail(getStringResource(R.string.delete_account_content))
        }
    }

    /**
     * Ids other than these two are ignored.
     */
    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_continue -> {
                sendEvent("delete_account_continue_pressed")
                openScreen(R.id.action_deleteAccount_to_confirmsDeleteAccountDlg)
            }

            R.id.icBackArrow -> view?.pressBack()
        }
    }
}
