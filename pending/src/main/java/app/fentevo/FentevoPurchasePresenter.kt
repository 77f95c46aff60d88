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
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class FentevoPurchasePresenter @Inject constructor(
    private val fentevoFlowUseCase: VendingMachinePaymentPresenter,
    networkUtils: ConnectivityChecker,
    private val flowManager: ResultListener
) : BaseNetworkPresenter(networkUtils), LorveVoListener {

    private val summaryData: VendingTransactionModel by lazy {
        VendingTransactionModel(appResources, (view as BenefitsView?)?.getNavigationArguments())
    }

    init {
        setDomainBase(fentevoFlowUseCase)
    }

    // Retries the payment when the returning screen asks for it
    private fun registerRetryCallback() {
        observeResume(0) { args ->
            if (args.getBoolean("RETRY_SERVICE") == true)
                onConfirm()
            // Clearing the flag after each resume makes one retry request call onConfirm only
            // once.
            args.put("RETRY_SERVICE", false)
        }
    }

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
        transaction?.also {
            (view as BenefitsView?)?.apply {
                registerRetryCallback()
                summaryData.transaction = transaction
                setLoading(false)
                bindSummaryView()
            }
        }
        // This is not exclusive with the transaction branch: if both arrive, the summary binds and
        // the error screen still opens.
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
                    // CancelException maps to the empty dialog, both timeout types to the payment
                    // message, and anything else to the init-flow error.
                    it is CancelException -> PmEmptyErrorDialog
                    it is TimeoutException || it is SocketTimeoutException -> FentevoPaymentMessageError
                    else -> FentevoInitFlowError
                }
            )
        )
        // The flow listener is told ERROR only after the error screen is opened.
        flowManager.onResult(DialogStatus.ERROR)
    }

    private fun bindSummaryView() =
        (view as BenefitsView?)?.also {
            it.showBenefitList(summaryData.productItems, this)
            (view as BenefitsView?)?.showFooter(FormatUtils.capitalizeWordsInString(summaryData.businessAddress))
        }

    override fun getNavigationIds() = FentevoPurchaseDetailNavigation.ACTION_FENTEVO_PURCHASE_DETAIL_TO_USER_MANUAL

    override fun onViewListClicked() {
        openScreen(
            R.id.action_fentevoSummary_to_purchaseListCompleteDlg,
            ArgumentsBuilder()
                .putParcelableList("LIST_PRODUCTS", summaryData.displayProducts)
                .putFloat("AMOUNT_TOTAL", summaryData.totalAmount)
        )
    }

    override fun onDismiss() {
        (view as BenefitsView?)?.showLoading()
    }

    /**
     * Retry only shows loading again; it does not rerun the payment.
     */
    override fun onCancel() {
        (view as BenefitsView?)?.onRetryClicked {
            onDismiss()
        }
    }

    override fun onConfirm() {
        // Without network the payments screen is not opened.
        if (!validateNetwork(createNetworkErrorDialog(isScannerAnimationAllowed = false)))
            return
        openScreen(
            R.id.action_fentevoPurchaseDetail_to_PaymentsComponent, ArgumentsBuilder()
                .putParcelable("PAYMENT_INFO", summaryData.summary)
        )
    }

    override fun onQrScanned() {
        val benefitsView = (view as BenefitsView?) ?: return
        val resultData = benefitsView.router?.values ?: return
        val qr = resultData["QR_NACH"] as String? ?:
        return
        // Nothing to load when the transaction is already known and shown
        if (summaryData.transaction != null && bindSummaryView() != null)
            return
        // The scanner path uses a full-screen dialog, and loading is cleared so no spinner stays
        // behind it.
        if (!validateNetwork(createNetworkErrorDialog(isScannerAnimationAllowed = true))) {
            benefitsView.setLoading(false)
            return
        }
        benefitsView.setLoading(isLoading = true)
        fentevoFlowUseCase.payWithQr(qr) { transaction, e1 ->
            handleTransactionResult(transaction, e1)
        }
    }
}
