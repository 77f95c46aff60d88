/*
 * Drives the summary screen for a vending-machine payment started from a scanned QR code. On start
 * it checks connectivity. Then, unless SummaryState already holds a transaction and it is shown,
 * it asks the use case to pay by QR. The callback maps errors and failed states to error
 * summaries, or stores the transaction and shows its items and address. Confirm opens the payments
 * screen with data built from the stored transaction, and dismiss cancels by id and finishes.
 * Flags set while the screen was away trigger a retry or a close on resume.
 */
package obmeza

import app.arguments.ArgumentsBuilder
import app.benefits2.BaseNetworkPresenter
import app.dialog2.NetworkErrorDialogConfig2
import app.model.parcelable.LorveVoListener
import app.model4.ObmeZaSummaryNavigation
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.result3.CancelException
import app.result3.TimeoutException2
import app.pelvevo.VendingMachinePaymentPresenter
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.extensions.string.capitalizeWords
import dialogs.KitoffChooseLoadingState
import dialogs.NachLoadingState
import io.reactivex.exceptions.CompositeException
import mq.CancelledErrorSummary
import mq.PaymentErrorSummary
import mq.ServiceErrorSummary
import mq.WalletEmptySummary
import mq.WalletErrorSummary
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class ObmeZaSummaryPresenter @Inject constructor(useCase: VendingMachinePaymentPresenter, networkUtils: ConnectivityChecker) : BaseNetworkPresenter(networkUtils), LorveVoListener {

    private val summaryUseCase = useCase

    /**
     * This is lazy, so the navigator is read only on first use; it serves as SummaryState's
     * resource access.
     */
    private val summaryData: SummaryState by lazy { SummaryState(navigator) }

    init {
        setDomainBase(useCase)
    }

    override fun onStart() {
        registerStateListener()
        view?.run {
            // Without a QR entry no payment starts, but the header is still shown.
            router?.values?.let { props ->
                props["QR"]?.let { qrData ->
                    val qr = qrData as String
                    // The return leaves onStart itself, because run and let are inline, so with no
                    // network the header below is not set either.
                    if (!validateNetwork(buildErrorDialog(true))) {
                        showLoading(false, NachLoadingState)
                        return
                    }
                    // A held transaction is only shown again; payByQr runs when nothing is held or
                    // there is no view to show it in.
                    if (summaryData.transaction == null || showTransactionDetails() == null) {
                        showLoading(true, KitoffChooseLoadingState)
                        showLoadingTitleOnly()
                        summaryUseCase.payByQr(qr) { result, throwable ->
                            handleTransactionResult(result as VMTransactionDM?, throwable)
                        }
                    }
                }
            }
            showHeader(this@ObmeZaSummaryPresenter.getStringResource(R.string.txt_title_kit_office_summary))
        }
    }

    private fun registerStateListener() {
        observeResume(0) {
            // Only the flag that triggered an action is cleared
            if (it["RETRY_SERVICE"] == true) {
                onConfirm()
                it["RETRY_SERVICE"] = false
            } else if (it["CLOSE_MAIN_VIEW"] == true) {
                view?.finishScreen()
                it["CLOSE_MAIN_VIEW"] = false
            }
        }
    }

    private fun buildErrorDialog(retry: Boolean) =
            NetworkErrorDialogConfig2(
                    titleRes = R.string.dialog_network_error_title2,
                    cancelable = false,
                    buttonTextRes = if (retry) R.string.retry else R.string.understood
            )

    private fun handleTransactionResult(transaction: VMTransactionDM?, throwable: Throwable?) {
        // An error and a transaction can both arrive; the error summary is shown first, and the
        // transaction is still handled after it.
        throwable?.let {
            handleError(it)
            LogUtils2.logException(it)
        }
        transaction?.run {
            view?.let { currentView ->
                when {
                    state.equals("Error", true) -> ServiceErrorSummary.instance
                    state.equals("Cancelled", true) || stateId == 75 -> CancelledErrorSummary.instance
                    else -> {
                        summaryData.updateTransaction(this)
                        currentView.showLoading(false, NachLoadingState)
                        showTransactionDetails()
                        return
                    }
                }.apply { showErrorInfo(this) }
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        showErrorInfo(
                when (throwable) {
                    is CancelException -> {
                        WalletEmptySummary.instance
                    }
                    is TimeoutException, is SocketTimeoutException -> {
                        PaymentErrorSummary.instance
                    }
                    is CompositeException -> {
                        // A composite error counts as a wallet error only when it contains the
                        // shared TimeoutException2 instance; any other mix counts as a service
                        // error.
                        if (throwable.exceptions.contains(TimeoutException2.SHARED)) WalletErrorSummary.instance
                        else ServiceErrorSummary.instance
                    }
                    else -> ServiceErrorSummary.instance
                }
        )
    }

    /**
     * This returns null when there is no view, and onStart treats that as nothing having been
     * shown.
     */
    private fun showTransactionDetails() = view?.apply {
        showBenefitList(summaryData.items, this@ObmeZaSummaryPresenter)
        view?.showFooter(summaryData.address.capitalizeWords())
    }

    override fun getNavigationIds() = ObmeZaSummaryNavigation.INSTANCE

    override fun onButtonClick() {
        notImplemented()
    }

    fun notImplemented(): Nothing = TODO("Not yet implemented")

    override fun onDismiss() {
        // Cancellation is sent only when a transaction id exists, but the screen is finished either way.
        summaryData.transaction?.id?.let { summaryUseCase.cancelVendingTransaction(it) }
        view?.finishScreen()
    }

    override fun onCancel() {
        // The view's retry action is bound to onDismiss, so it cancels and closes the screen.
        view?.onRetryClicked { onDismiss() }
    }

    override fun onConfirm() {
        // With no transaction held, the payment info falls back to id 0, amount 0 and an empty
        // address.
        if (!validateNetwork(buildErrorDialog(false))) return
        openScreen(R.id.action_obmeZaSummary_to_ObmeZaPayments, ArgumentsBuilder()
                .putParcelable("PAYMENT_INFO", summaryData.buildSummary().toPaymentData()))
    }
}
