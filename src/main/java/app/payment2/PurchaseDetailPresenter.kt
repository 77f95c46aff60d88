/*
 * Presenter for a purchase screen. On start it shows an alert if a pay-to-seller preference is
 * off; otherwise it restores payment data from navigation arguments, shows loading and asks the
 * use case to create an accumulation intention. Errors from that callback are posted to a
 * LiveDataBridge, and its observer sends them to handleError, which stores intention and
 * accumulation data from a WrapperException and picks an alert destination. A status set from
 * outside drives isActive, which in several states also finishes the screen.
 */
package app.payment2

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import com.alretia.data.model.base.domain.WrapperException
import com.alretia.data.model.payment.accumulation.AccumulationDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.lorvevo.LorveVoUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import dialogs.WorkingLoadingState
import app.ui.error.AccumulationGenericError
import flags.Flaggable
import app.accumulation2.PaymentIntentionViewModel
import javax.inject.Inject
import app.livedata.LiveDataBridge
import app.model5.BaseState
import app.model5.LoadingState
import app.model5.ScopeBase
import app.player.hasPreference
import app.player.isPlayerVisible
import app.player.displayAlert
import accumulation.PiAccumulationPair
import app.qrpayment.QrPaymentFlow
import ui.validation.ValidationArgVM

/**
 * Presenter for Accumulation Payment.
 */
class PurchaseDetailPresenter @Inject constructor(private val useCase: LorveVoUseCase) :
    BasePresenter<PaymentLoadingView>(), PaymentView {

    /**
     * Set by setResult and read only by isActive in the ON_GOING and DONE cases.
     */
    private var paymentSource: Flaggable? = null

    /**
     * Filled only by handleError from a WrapperException; stays null otherwise.
     */
    private var paymentIntention: PaymentIntentionRsDM? = null

    private var accumulationInfo: AccumulationDM? = null

    /**
     * Starts as ON_GOING and changes only through setStatus.
     */
    private var status: PaymentStatus = PaymentStatus.ON_GOING

    override fun setResult(result: Flaggable?) {
        paymentSource = result
    }

    override fun getAccumulation(): AccumulationDM? {
        return accumulationInfo
    }

    override fun getStatus(): PaymentStatus {
        return status
    }

    override fun onStart() {
        val aView = view
        if (aView != null) {
            // With the preference off, an alert is shown and no data is restored, no loading is
            // shown and no request is made.
            if (!hasPreference(FeatureFlag.IS_PAY_TO_SELLER_ACTIVE)) {
                displayAlert(
                    R.id.purchase_detail,
                    R.navigation.activity_purchase_detail_navigation,
                    aView.getRouter(),
                )
            } else {
                val viewData = paymentViewData
                // A LoadingState takes the showLoading branch of setPaymentMethod, so the loader
                // is visible before the request starts.
                setPaymentMethod(LoadingState(true, WorkingLoadingState))
                aView.getNavigationEvents()?.let {
                    viewData.restoreFromBundle(it)
                }
                // reportError posts errors to errorReporter, and this observer routes them back to
                // handleError.
                errorReporter.observe(view) { t ->
                    handleError(t as Throwable)
                }
                // The callback's method result is ignored; only a non-null error is forwarded.
                useCase.createAccumulationIntention2(
                    QrPaymentFlow(
                        viewData.qrDetail,
                        viewData.getFlowType(),
                    ),
                ) { method, t ->
                    reportError(method as PiAccumulationPair?, t)
                }
            }
        }
    }

    override fun setStatus(status: PaymentStatus) {
        this.status = status
    }

    override fun clearPayment() {
        val aView = view
        if (aView != null) {
            // clearPurchaseFlags runs only inside the lambda given to the view, so the view
            // decides when it runs.
            aView.showPaymentError(
                ValidationArgVM(
                    userName = getInteractor().getUserData().firstName,
                    isValidationMode = true,
                    isVoluntary = true,
                ),
            ) {
                getInteractor().clearPurchaseFlags()
            }
        }
    }

    override fun setPaymentMethod(loader: BaseState) {
        // BaseState types other than LoadingState and ScopeBase are ignored.
        if (loader is LoadingState) {
            view?.showLoading(loader.isEnabled, loader.loadingData)
        } else if (loader is ScopeBase) {
            view?.setRetryEnabled(loader.isEnabled)
        }
    }

    override fun getPaymentIntention(): PaymentIntentionRsDM? {
        return paymentIntention
    }

    private fun handleError(t: Throwable) {
        // The destination depends on piInfo. For example, a null piInfo with aiInfo set leads to
        // accumulationSummary, and aiInfo is still stored.
        if (t is WrapperException) {
            this.paymentIntention = t.piInfo
            this.accumulationInfo = t.aiInfo
            displayAlert(
                if (t.piInfo != null) R.id.purchase_detail else R.id.accumulationSummary,
                R.navigation.activity_purchase_detail_navigation,
                view?.getRouter(),
            )
        } else {
            displayAlert(
                R.id.genericNewModal,
                R.navigation.activity_purchase_detail_navigation,
                ArgumentsBuilder().putParcelable("INFO_ERROR", AccumulationGenericError.instance),
            )
            // Retry is disabled only for errors that are not WrapperException.
            view?.setRetryEnabled(false)
        }
    }

    private fun reportError(method: PiAccumulationPair?, t: Throwable?) {
        // A null error does nothing.
        if (t != null) {
            errorReporter.post(t)
        }
    }

    override fun isActive(): Boolean {
        // ERROR_REDEMPTION is the only status that returns true; every other case returns false.
        return when (status) {
            PaymentStatus.ON_GOING -> {
                // While the player is visible, ON_GOING returns false without finishing the
                // screen.
                if (!isPlayerVisible()) {
                    // The screen is finished only when paymentSource is null.
                    paymentSource?.isActive() ?: view?.finishScreen()
                    return false
                }
                false
            }

            PaymentStatus.PAYING -> {
                false
            }

            PaymentStatus.ERROR_REDEMPTION -> {
                true
            }

            PaymentStatus.IRR_ERROR -> {
                view?.finishScreen()
                return false
            }

            PaymentStatus.DONE -> {
                // A null paymentSource counts as inactive here, so the screen is finished.
                if (paymentSource?.isActive() != true) {
                    view?.finishScreen()
                }
                return false
            }

            PaymentStatus.VOUCHER -> {
                view?.finishScreen()
                return false
            }

            PaymentStatus.FULL_REDEMPTION -> {
                view?.finishScreen()
                return false
            }
        }
    }

    /**
     * Read once, on the first access of paymentViewData.
     */
    private val isBottomSheetResumeActive: Boolean by lazy {
        hasPreference(FeatureFlag.IS_BOTTOM_SHEET_IN_RESUME_ACTIVE)
    }

    /**
     * Built on first use in onStart, with the navigator and the bottom-sheet preference.
     */
    private val paymentViewData: PaymentIntentionViewModel by lazy {
        PaymentIntentionViewModel(
            navigator,
            isBottomSheetResumeActive,
        )
    }

    /**
     * Declared above the init block, so it is created before setDomainBase runs; the lazy values
     * are not yet evaluated then.
     */
    private var errorReporter = LiveDataBridge()

    init {
        setDomainBase(useCase)
    }

}
