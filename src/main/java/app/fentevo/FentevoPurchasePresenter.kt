/*
 * Drives the purchase-detail screen for a vending payment started from a QR code. onStart reads
 * the QR from the router values, checks connectivity and calls payWithQr. handleTransactionResult
 * then stores the returned transaction in the lazily built summaryData and binds the list and
 * footer, or sends errors to an error screen. summaryData is the state shared by every step:
 * onConfirm and onButtonClick read its summary, products and total, which are filled in once a
 * transaction has arrived.
 */
package app.fentevo

import app.arguments.ArgumentsBuilder
import app.benefits2.BaseNetworkPresenter
import app.benefits2.BenefitsView
import app.di.providers.ResultListener
import app.dialog.DialogStatus
import app.dialog.FentevoInitFlowError
import app.dialog.FentevoPaymentMessageError
import app.dialog.PmEmptyErrorDialog
import app.dialog2.NetworkErrorDialogConfig2
import app.model.parcelable.LorveVoListener
import app.model4.FentevoPurchaseDetailNavigation
import app.network2.ConnectivityChecker
import app.payment3.VendingMachinePaymentPresenter
import app.player.observeResume
import app.player.openScreen
import app.result3.CancelException
import app.vending.transaction.VendingTransactionModel
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.extensions.string.capitalizeWords
import dialogs.NachLoadingState
import com.alretia.jpm.utils.LogUtils2
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class FentevoPurchasePresenter @Inject constructor(
    private val fentevoFlowUseCase: VendingMachinePaymentPresenter,
    networkUtils: ConnectivityChecker,
    private val flowManager: ResultListener
) : BaseNetworkPresenter(networkUtils), LorveVoListener {

    /**
     * Built on first use, so it captures navigator and the view's navigation events as they are at
     * that moment; if view is null then, null navigation events are kept for its lifetime.
     */
    private val summaryData: VendingTransactionModel by lazy {
        VendingTransactionModel(navigator, view?.navigationEvents)
    }

    init {
        setDomainBase(fentevoFlowUseCase)
    }

    // Retries the payment when the returning screen asks for it
    private fun registerRetryCallback() {
        // The flag is cleared after every check so that a later resume with the same arguments
        // does not start the payment again.
        observeResume(0) { args ->
            if (args["RETRY_SERVICE"] == true)
                onConfirm()
            args["RETRY_SERVICE"] = false
        }
    }

    /**
     * Only decides whether the non-cancelable dialog is full screen: onStart passes true,
     * onConfirm passes false.
     */
    private fun createNetworkErrorDialog(isScannerAnimationAllowed: Boolean) =
        NetworkErrorDialogConfig2(
            titleRes = R.string.dialog_network_error_title2,
            cancelable = false,
            fullScreen = isScannerAnimationAllowed
        )

    private fun handleTransactionResult(
        transaction: VMTransactionDM?,
        e1: Throwable?
    ) {
        // A transaction and an error are handled independently, so if both arrive the summary is
        // bound and the error screen is opened too; loading is hidden only on the success path.
        transaction?.also {
            view?.apply {
                registerRetryCallback()
                // Must be stored before bindSummaryView, which reads productItems and
                // businessAddress from summaryData.
                summaryData.updateTransaction(transaction)
                showLoading(false, NachLoadingState)
                bindSummaryView()
            }
        }
        if (e1 != null) {
            showFentevoError(e1)
            LogUtils2.logException(e1)
        }
    }

    private fun showFentevoError(it: Throwable) {
        openScreen(
            R.id.action_fentevoPurchaseDetail_to_fentevoError,
            ArgumentsBuilder().putParcelable(
                "VENDING_MACHINE_DATA_ERROR",
                when {
                    // Cancellation maps to the empty dialog, both timeout types to the
                    // payment-message error and anything else to the init-flow error; for example,
                    // a SocketTimeoutException opens the error screen with
                    // FentevoPaymentMessageError.
                    it is CancelException -> PmEmptyErrorDialog.instance
                    it is TimeoutException || it is SocketTimeoutException -> FentevoPaymentMessageError
                    else -> FentevoInitFlowError
                }
            )
        )
        flowManager.onResult(DialogStatus.ERROR)
    }

    /**
     * Returns the view, or null when none is attached, which onStart uses to tell whether binding
     * happened.
     */
    private fun bindSummaryView() =
        view?.also {
            it.showBenefitList(summaryData.productItems, this@FentevoPurchasePresenter)
            view?.showFooter(summaryData.businessAddress.capitalizeWords())
        }

    override fun getNavigationIds() = FentevoPurchaseDetailNavigation.INSTANCE

    override fun onButtonClick() {
        openScreen(
            R.id.action_fentevoSummary_to_purchaseListCompleteDlg,
            ArgumentsBuilder()
                .putParcelableList("LIST_PRODUCTS", summaryData.displayProducts)
                .putFloat("AMOUNT_TOTAL", summaryData.totalAmount)
        )
    }

    override fun onDismiss() {
        view?.showLoading(true, NachLoadingState)
    }

    /**
     * Registers onDismiss as the retry action, so a retry click only turns the loading indicator
     * on.
     */
    override fun onCancel() {
        view?.onRetryClicked {
            onDismiss()
        }
    }

    override fun onConfirm() {
        if (!validateNetwork(createNetworkErrorDialog(isScannerAnimationAllowed = false)))
            return
        openScreen(
            R.id.action_fentevoPurchaseDetail_to_PaymentsComponent, ArgumentsBuilder()
                .putParcelable("PAYMENT_INFO", summaryData.summary)
        )
    }

    override fun onStart() {
        val benefitsView = view ?: return
        // A missing view, missing router values or missing QR string each end onStart silently,
        // without touching the loading state.
        val resultData = benefitsView.router?.values ?: return
        val qr = resultData["QR_NACH"] as String? ?:
        return
        // Nothing to load when the transaction is already known and shown
        if (summaryData.transaction != null && bindSummaryView() != null)
            return
        // On a failed network check the loading indicator is hidden explicitly, so the screen is
        // not left loading.
        if (!validateNetwork(createNetworkErrorDialog(isScannerAnimationAllowed = true))) {
            benefitsView.showLoading(false, NachLoadingState)
            return
        }
        benefitsView.showLoading(true, NachLoadingState)
        // The callback result is cast to VMTransactionDM?, so the use case must deliver that type
        // or null.
        fentevoFlowUseCase.payWithQr(qr) { transaction, e1 ->
            handleTransactionResult(transaction as VMTransactionDM?, e1)
        }
    }
}
