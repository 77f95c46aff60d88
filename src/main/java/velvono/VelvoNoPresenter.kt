/*
 * Starts a vending-machine payment. onStart marks the flow INIT_FLOW, shows loading and fetches
 * transaction info for the QR_INTUITIVE key. onWalletLoaded then opens an info, empty-wallet or
 * generic error screen, or builds paymentBundle. isActive and the understood button later navigate
 * with that bundle, which is still null if no load succeeded. The presenter registers itself with
 * flowManager as the Flaggable in onResume and reports flow steps through setDependency.
 */
package velvono

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.dialog.DialogStatus
import app.dialog.IntuitiveDoorUnlockingError
import app.dialog.PmEmptyErrorDialog
import app.ui.error.ErrorDialogData
import app.dialog.IntuitiveErrorDialog
import flags.Flaggable
import app.injection.ViewInjector
import app.model5.IntuitivePaymentInfo
import app.player.hasPreference
import app.player.openScreen
import usecase.vendingmachine.IntuitiveInfoWrapper
import usecase.vendingmachine.VendingMachinePaymentUseCase
import javax.inject.Inject

class VelvoNoPresenter @Inject constructor(
    private val useCase: VendingMachinePaymentUseCase,
    private val flowManager: ViewInjector
) : BasePresenter<VelvoNoFlowView>(), Flaggable {

    /**
     * Set only when the wallet has at least one payment method.
     */
    private var paymentData: IntuitivePaymentInfo? = null
    private var paymentBundle: ArgumentsBuilder? = null

    override fun onStart() {
        view?.run {
            flowManager.setDependency(DialogStatus.INIT_FLOW)
            setLoading(true)
            navigationEvents?.let {
                // An absent key yields an empty string, which is still passed to
                // fetchTransactionInfo.
                val key = it.getString("QR_INTUITIVE", "")
                useCase.fetchTransactionInfo(key) { result, errors ->
                    onWalletLoaded(result as IntuitiveInfoWrapper?, errors)
                }
            }
        }
    }

    override fun onResume() {
        // On resume the presenter hands itself to flowManager as the Flaggable.
        flowManager.inject(this)
    }

    private fun onWalletLoaded(result: IntuitiveInfoWrapper?, errors: Throwable?) {
        result?.run {
            // return@run leaves only the result block, so loading stays on while the info error
            // opens, and errors is still checked below.
            if (isDecYpfEnabled() && hasOnlyYpfDec(wallet?.walletPaymentMethods)) {
                showInfoError(IntuitiveErrorDialog.instance)
                return@run
            }
            view?.setLoading(false)
            // A null wallet or null method list makes the comparison false, so the code builds
            // payment data instead of showing the empty-wallet error.
            when (wallet?.walletPaymentMethods?.none() == true) {
                true -> showEmptyWalletError()
                false -> {
                    paymentData = IntuitivePaymentInfo(
                        transactionInfo.id,
                        transactionInfo.totalAmount,
                        transactionInfo,
                        validationConfiguration
                    )
                    paymentBundle = ArgumentsBuilder()
                        .putParcelable("PAYMENT_INFO", paymentData)
                }
            }
        }
        // This check is independent of result, so a callback carrying both runs the result
        // handling and then the generic error.
        errors?.run {
            showGenericError()
        }
    }

    // True when either of the DEC YPF flags is turned off
    private fun isDecYpfEnabled(): Boolean {
        return !hasPreference(FeatureFlag.IS_DEC_YPF_ON_PAYMENTS_ACTIVE) ||
                !hasPreference(FeatureFlag.IS_DEC_YPF_ON_INTUITIVE_ACTIVE)
    }

    private fun hasOnlyYpfDec(paymentMethods: List<PaymentMethodDM>?): Boolean {
        // A list holding one PmYpfDecDM gives true; two methods, an empty list or null give false.
        return paymentMethods?.size == 1 && paymentMethods.first() is PmYpfDecDM
    }

    private fun showInfoError(infoError: ErrorDialogData) {
        openScreen(
            R.id.action_velvoNoFlow_to_genericNewModal,
            ArgumentsBuilder().putParcelable("INFO_ERROR", infoError)
        )
    }

    private fun showEmptyWalletError() {
        flowManager.setDependency(DialogStatus.EMPTY_WALLET_ERROR)
        openScreen(
            R.id.action_velvoNoFlow_to_errorDialog,
            ArgumentsBuilder().putParcelable("VENDING_MACHINE_DATA_ERROR", PmEmptyErrorDialog.instance)
        )
    }

    private fun showGenericError() {
        flowManager.setDependency(DialogStatus.ERROR)
        openScreen(
            R.id.action_velvoNoFlow_to_errorDialog,
            ArgumentsBuilder().putParcelable("VENDING_MACHINE_DATA_ERROR", IntuitiveDoorUnlockingError)
        )
    }

    /**
     * Always returns false. When the check passes it closes this screen and opens the wallet with
     * paymentBundle; otherwise the not-now dialog's callback closes it.
     */
    override fun isActive(): Boolean {
        if (isDecYpfEnabled()) {
            view?.finishScreen()
            openScreen(R.id.action_velvoNoFlo_to_wallet, paymentBundle)
        } else {
            view?.showNotNowDialog {
                view?.finishScreen()
            }
        }
        return false
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_understood -> {
                flowManager.setDependency(DialogStatus.ON_GOING)
                openScreen(R.id.action_velvoNoFlow_to_paymentsComponent, paymentBundle)
            }
            R.id.btn_cancel -> view?.showNotNowDialog {
                view?.finishScreen()
            }
        }
    }
}
