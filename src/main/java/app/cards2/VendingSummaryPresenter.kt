/*
 * Drives the vending purchase summary screen: onStart copies the transaction parcelled under
 * "INFO_SUMMARY" into a lazily built VendingSummaryModel and shows its rows, header and footer.
 * Cancel, dismiss and confirm each send an analytics event chosen by the first product's
 * subcategory. Dismiss cancels the known transaction and finishes the screen, while confirm checks
 * the network and then opens payments with the summary and the transaction. Until onStart sets a
 * transaction, the model yields only empty values.
 */
package app.cards2

import app.briritia.flow.HomeListener
import app.arguments.ArgumentsBuilder
import app.benefits2.BaseNetworkPresenter
import app.benefits2.BenefitsView
import app.dialog.DialogStatus
import app.dialog2.NetworkErrorDialogConfig2
import app.model.parcelable.LorveVoListener
import app.model4.BaseSummaryNavigation
import app.network2.ConnectivityChecker
import app.player.openScreen
import app.player.sendEvent
import app.player.getStringResource
import app.vendingmachine.VendingMachineViewModel
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.extensions.string.capitalizeWords
import javax.inject.Inject

class VendingSummaryPresenter @Inject constructor(
    private val useCase: VendingMachineViewModel,
    private val flowManager: HomeListener,
    networkUtils: ConnectivityChecker
) : BaseNetworkPresenter(networkUtils = networkUtils), LorveVoListener {

    init {
        setDomainBase(useCase)
    }

    /**
     * Built on first access, so navigator is read then rather than during construction, and the
     * single instance keeps the transaction for the later handlers.
     */
    private val summaryModel = lazy { VendingSummaryModel(navigator) }

    private val productCategory = lazy{

        // Computed once on first access and cached. If any step in the chain is null, the value is
        // null, which matches no branch in the when blocks, so no event is sent.
        view?.getNavigationEvents()?.getParcelable<VMTransactionDM>("INFO_SUMMARY")?.products?.firstOrNull()?.subCategory

    }

    override fun onStart() {
        view?.let { benefitsView ->
            flowManager.showDetails(DialogStatus.NONE)
            benefitsView.getNavigationEvents()?.let {
                // If no transaction was parcelled, the model stays empty and products gives an
                // empty list.
                summaryModel.value.transaction = it.getParcelable("INFO_SUMMARY")
                showSummary()
            }
        }
    }

    override fun onResume() {
        // On resume, this presenter is registered as the flow manager's listener.
        flowManager.setListener(this)
    }

    private fun showSummary(): BenefitsView? {
        return view?.apply {
            // The presenter itself is passed as the list's listener, so list callbacks reach
            // onButtonClick, onCancel and the others.
            this.showBenefitList(summaryModel.value.products, this@VendingSummaryPresenter)
            this.showHeader(getStringResource(R.string.txt_title_kit_office_summary))
            this.showFooter(summaryModel.value.businessAddress.capitalizeWords())
        }
    }


    override fun getNavigationIds(): BaseSummaryNavigation {
        return BaseSummaryNavigation.INSTANCE
    }

    override fun isActive(): Boolean {
        // Asking isActive first runs the cancel flow (an event plus the retry prompt) and only
        // then returns the base result.
        onCancel()
        return super.isActive()
    }

    override fun onButtonClick() {
        notImplemented()
    }

    fun notImplemented(): Nothing {
        TODO("Not yet implemented")
    }

    override fun onDismiss() {
        when(productCategory.value){
            "WATER" -> {
                sendEvent("water_payment_resume_confirm_cancel")
            }
            "AIR" -> {
                sendEvent("air_payment_resume_confirm_cancel")
            }
        }
        // The transaction is cancelled only if one is known, but the screen is finished either way.
        summaryModel.value.transaction?.let {
            useCase.cancelTransaction(it.id)
        }
        view?.finishScreen()
    }

    override fun onCancel() {
        when(productCategory.value){
            "WATER" -> {
                sendEvent("water_payment_resume_cancel")
            }
            "AIR" -> {
                sendEvent("air_payment_resume_cancel")
            }
        }
        // onDismiss is the retry callback, so accepting the prompt cancels the transaction and
        // closes the screen.
        view?.onRetryClicked {
            onDismiss()
        }
    }

    override fun onConfirm() {
        // When validateNetwork returns false, nothing else runs: no refresh, no event and no
        // navigation. Passing status false builds a dialog that is neither cancelable nor full
        // screen.
        if(!validateNetwork(buildNetworkErrorDialog(status = false))) return
        view?.refreshView()
        when(productCategory.value){
            "WATER" -> {
                sendEvent("water_payment_resume_continue")
            }
            "AIR" -> {
                sendEvent("air_payment_resume_continue")
            }
        }
        // With no transaction, PAYMENT_INFO carries id 0, amount 0.0f and an empty address, and
        // INFO_SUMMARY carries null.
        openScreen(
            R.id.action_bririTiaPurchaseDetail_to_basePayments,
            ArgumentsBuilder()
                .putParcelable("PAYMENT_INFO", summaryModel.value.transactionSummary)
                .putParcelable("INFO_SUMMARY", summaryModel.value.transaction)
        )
    }

    private fun buildNetworkErrorDialog(status: Boolean): NetworkErrorDialogConfig2 {
        return NetworkErrorDialogConfig2(
            titleRes = R.string.dialog_network_error_title2,
            cancelable = false,
            fullScreen = status
        )
    }
}
