/*
 * Base for presenters that send error and payment-modal screens to three navigation ids supplied
 * by the subclass, and that check connectivity before network work. Subclasses provide the ids and
 * the confirm, dismiss and cancel reactions. Clicks on the cancel and confirm buttons, and the
 * view's retry action, are passed on to those reactions.
 */
package app.benefits2

import app.arguments.ArgumentsBuilder
import app.common.enums.PaymentModal
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import flags.Flaggable
import app.model4.OptionalIntTriple
import app.network2.ConnectivityChecker
import app.player.openScreen
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter

abstract class BaseNetworkPresenter(private val networkUtils: ConnectivityChecker) :
    BasePresenter<BenefitsView>(), Flaggable {

    /**
     * Navigation ids of the modal error, generic error and error info destinations.
     */
    abstract fun getNavigationIds(): OptionalIntTriple

    abstract fun onConfirm()
    abstract fun onDismiss()
    abstract fun onCancel()

    /**
     * Opens the first navigation id with the modal config stored under ARG_MODAL_ERROR_CONFIG; it
     * is open so subclasses can send it elsewhere.
     */
    protected open fun showModalError(genericModalConfig: PaymentModal) {
        openScreen(
            getNavigationIds().first, ArgumentsBuilder().putSerializable(
                "ARG_MODAL_ERROR_CONFIG", genericModalConfig
            )
        )
    }

    protected fun showErrorInfo(error: ErrorDialogData) {
        openScreen(getNavigationIds().second, ArgumentsBuilder().putParcelable("INFO_ERROR", error))
    }

    /**
     * @return false if is not connect to network.
     */
    fun validateNetwork(data: DialogConfig = NetworkErrorDialogConfig2(R.string.retry)): Boolean {
        // When offline, it opens the third navigation id with the dialog config turned into an
        // error config, so callers only need to stop on false. By default the dialog carries the
        // retry label.
        val connected = networkUtils.isConnected()
        if (!connected) {
            val idGenericError = getNavigationIds().third
            val args = ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", data.toErrorConfig())
            openScreen(idGenericError, args)
        }
        return connected
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnCancel -> onCancel()
            R.id.btnConfirm -> onConfirm()
            else -> {
                // nothing
            }
        }
    }

    override fun isActive(): Boolean {
            // Sets onDismiss as the view's retry handler each time this is called; the result is
            // always false, with or without a view.
            view?.onRetryClicked {
                onDismiss()
            }
            return false
        }
}
