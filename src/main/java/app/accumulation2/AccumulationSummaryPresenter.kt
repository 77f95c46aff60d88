/*
 * Drives the accumulation summary screen. onStart shows the header, loads the model from
 * navigation arguments and the accumulation held by the payment data source, then shows the footer
 * and item list. Confirming submits the accumulation through the use case after a network check.
 * handleRedeemResult either opens feedback built from the same model or routes the error to a
 * dialog. Cancelling opens a dialog whose dismissal asks the use case to cancel the intention. A
 * resume flag lets a retry screen trigger a new submission.
 */
package app.accumulation2

import app.arguments.ArgumentsBuilder
import app.benefits2.BaseNetworkPresenter
import app.benefits2.BenefitsView
import app.dialog2.AccumulationErrorState
import app.dialog2.DialogConfig
import app.dialog2.InternetErrorState
import app.model.parcelable.LorveVoListener
import app.model4.AccumulationSummaryNavigation
import app.model5.ScopeBase
import app.model5.LoadingState
import app.network2.ConnectivityChecker
import app.payment2.PaymentDataSource
import app.payment2.PaymentStatus
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.ui.error.AccumulationCanceledError
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.payment.accumulation.AccumulationDM
import com.alretia.data.model.payment.accumulation.AccumulationRqDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.lorvevo.LorveVoUseCase
import dialogs.CancelDialogState
import dialogs.NachLoadingState
import javax.inject.Inject

class AccumulationSummaryPresenter @Inject constructor(
    private val useCase: LorveVoUseCase,
    private val flowManager: PaymentDataSource,
    networkUtils: ConnectivityChecker
) : BaseNetworkPresenter(networkUtils), LorveVoListener {

    /**
     * The model is created on first access and then reused, so data loaded in onStart is what
     * buildFeedback reads after submission.
     */
    private val lazyModel = lazy { AccumulationFeedbackModel(navigator) }
    private val accumulationModel by lazyModel

    override fun getNavigationIds(): AccumulationSummaryNavigation {
        return AccumulationSummaryNavigation.INSTANCE
    }

    /**
     * The flag is reset to false after every resume callback, so one retry request causes exactly
     * one resubmission.
     */
    private fun observeRetryState() {
        observeResume(0) { state ->
            if (state.get("RETRY_SERVICE") == true) {
                submitAccumulation()
            }
            state.set("RETRY_SERVICE", false)
        }
    }


    private fun showGenericError(dialogConfig: DialogConfig) {
        openScreen(
            getNavigationIds().third,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", dialogConfig.toErrorConfig())
        )
    }

    /**
     * The payment method is reset to ScopeBase(false) before either outcome is handled, undoing
     * the ScopeBase(true) set in submitAccumulation.
     */
    private fun handleRedeemResult(response: AccumulationDM?, error: Throwable?) {
        flowManager.setPaymentMethod(ScopeBase(false))
        response?.let {
            openScreen(
                R.id.action_accumulationSummary_to_feedback,
                ArgumentsBuilder().putParcelable("ARG_FEEDBACK_RATE", accumulationModel.buildFeedback())
            )
            flowManager.setStatus(PaymentStatus.FULL_REDEMPTION)
        }
        error?.let {
            // Non-YpfException errors, and codes other than the two below (including a missing
            // first error), all fall through to the generic error screen.
            if(error is YpfException) {
                // 4202: accumulation cancelled, 4204: accumulation expired
                when(error.errors?.firstOrNull()?.errorCode) {
                        4202-> super.showErrorInfo(AccumulationCanceledError("pts_error_cancelled"))
                        4204-> super.showErrorInfo(AccumulationCanceledError("pts_error_expired"))
                        else-> showGenericError(AccumulationErrorState())
                }
            } else showGenericError(AccumulationErrorState())
        }
    }

    private fun submitAccumulation() {
        // Without network, validateNetwork handles the error with InternetErrorState and nothing
        // is sent. Without a stored accumulation the call does nothing.
        if (!validateNetwork(InternetErrorState())) return
        flowManager.getAccumulation()?.let { accData ->
            flowManager.setPaymentMethod(ScopeBase(true))
            useCase.processAccumulationPoints2(
                AccumulationRqDM(
                    id = accData.id,
                    fuelStationId = accData.fuelStationId,
                    pointOfSale = accData.pointOfSale,
                    saleType = accData.saleType
                )
            ) { result, error ->
                handleRedeemResult(result as AccumulationDM?, error)
            }
        }
    }

    /**
     * getItemList is only filled if setAccumulation ran in onStart; otherwise the view receives an
     * empty list.
     */
    private fun showSummary() {
        accumulationModel.run {
            (view as BenefitsView).showBenefitList(getItemList(), this@AccumulationSummaryPresenter)
            flowManager.setPaymentMethod(LoadingState(false))
        }
    }

    override fun onButtonClick() {
        accumulationModel.run {
            openScreen(
                R.id.action_accumulationSummary_to_purchaseListCompleteDlg,
                ArgumentsBuilder().putList("LIST_PRODUCTS", getItems())
                    .putFloat("AMOUNT_TOTAL", getAmount())
            )
        }
    }

    override fun onDismiss() {
        sendEvent("pts_cancel_request_points")
        // With no stored accumulation the cancel request is sent with id 0.
        useCase.cancelAccumulationIntention(flowManager.getAccumulation()?.id ?: 0)
        view?.showLoading(true, NachLoadingState)
    }

    override fun onCancel() {
        if (!validateNetwork()) return
        sendEvent(
            "pts_cancel_button",
            ArgumentsBuilder().putString("origin_screen", "purchase_summary_screen")
        )

        // The dialog's callback routes back to onDismiss, which performs the actual cancel
        // request.
        view?.showBenefit(CancelDialogState {
            onDismiss()
        })
    }

    override fun onConfirm() {
        sendEvent(
            "pts_continue_button",
            ArgumentsBuilder().putString("origin_screen", "purchase_summary_screen")
        )
        submitAccumulation()
    }

    override fun onStart() {
        super.onStart()
        observeRetryState()
        view?.run {
            showHeader(getStringResource(R.string.dec_accumulation_title))
            setAccumulationDisclaimerVisible(true)
            setDetailDescriptionVisible(true)

            accumulationModel.run {
                // This return leaves onStart itself. The header and accumulation disclaimer are already
                // shown, but the footer and summary are not.
                val arguments = navigationEvents ?: return
                // Must precede getStationAddress and showSummary, since it fills the lateinit
                // station detail they read.
                loadFromBundle(arguments)
                flowManager.getAccumulation()?.let {
                    // Runs before showSummary so the cached item list is populated when handed to
                    // the view.
                    accumulationModel.setAccumulation(it)
                }
                showFooter(getStationAddress())
                showSummary()
            }
        }
    }
}
