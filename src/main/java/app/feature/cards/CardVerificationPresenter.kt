/*
 * Drives a card-verification screen. onStart reads the verification and card details from
 * navigation arguments, binds the input callback and registers a retry observer. The verify button
 * checks connectivity, then sends the entered amount through ChargeAmountInteractor. Its callback
 * goes to handleVerificationResult, which either reports success and navigates away after two
 * seconds, or shows the CVV error, the max-retry modal or a cleared input.
 */
package app.feature.cards

import app.arguments.ArgumentsBuilder
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.network2.ConnectivityChecker
import app.parcel.CardDetails
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.wallet.domain.CardVerificationDM
import com.alretia.data.model.wallet.domain.ChargeAmountRpDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject
import payments.charge.ChargeAmountInteractor
import wallet.FlowManager

class CardVerificationPresenter @Inject constructor(
    private val flowManager: FlowManager,
    private val networkUtils: ConnectivityChecker,
    private val useCase: ChargeAmountInteractor
) : BasePresenter<CardsView>() {

    /**
     * Both lateinit fields are set only when onStart finds them in the navigation arguments;
     * reading paymentMethod before that throws UninitializedPropertyAccessException.
     */
    lateinit var verification: CardVerificationDM
    lateinit var paymentMethod: CardDetails

    private fun verifyAmount() {
        view?.run {
            setFavorite(true)
            // Without a connection no request is sent; instead a generic error dialog opens,
            // configured with the retry string.
            if (networkUtils.isConnected()) showLoadingAndVerify() else {
                showGenericError(NetworkErrorDialogConfig2(R.string.retry))
            }

        }
    }

    /**
     * Exactly five characters are required, so "12,34" enables the button while "2,34" does not.
     */
    private fun isAmountLengthValid(amount: String) = amount.length == 5

    private fun showLoadingAndVerify() {
        view?.run {
            finishView()
            requestVerification()
        }
    }

    private fun verifyFieldAmount(char: Int) {
        view?.run {
            setActive(isAmountLengthValid(code))
        }
    }

    /**
     * The flag is reset after every resume, so one retry request triggers verifyAmount once and
     * later resumes do nothing.
     */
    private fun registerRetryListener() {
        observeResume(0) {
            if (it["RETRY_SERVICE"] == true) {
                verifyAmount()
            }
            it["RETRY_SERVICE"] = false
        }
    }

    /**
     * The comma is swapped for a dot before parsing, so "12,34" becomes 12.34f; text that still
     * isn't numeric makes toFloat throw NumberFormatException.
     */
    private fun submitVerification(amount: String, useInt: Int) {
        view?.run {
            refreshView()
        }
        useCase.chargeWithFee(
            ChargeAmountRpDM(
                useInt,
                amount.replace(",", ".").toFloat(),
                ""
            )
        ) { verification, throwable ->
            handleVerificationResult(verification as CardVerificationDM?, throwable)
        }
    }

    private fun showGenericError(config: DialogConfig) {
        openScreen(
            R.id.action_validateAmount_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA",config.toErrorConfig())
        )
    }

    /**
     * A result and an error are each handled when non-null, and both are handled if both arrive.
     */
    private fun handleVerificationResult(result: CardVerificationDM?, error: Throwable?) {
        view?.run { dismissDialogs() }
        view?.run {
            setEnabled(false)
            result?.let {
                // Only a status equal to VALIDATED.value counts as success; any other status shows
                // the CVV error.
                if (it.status == CardVerificationDM.Companion.Status.VALIDATED.value) {
                    onVerificationSuccess(this)
                } else {
                    showCvvError()

                }
            }
        }
        error?.let {
            handleVerificationError(it)
        }
    }

    /**
     * Consumes the flow manager's redirect and sets its pending flag; both the success path and
     * error 1737 go through here.
     */
    private fun lockCard() {
        flowManager.consumeRedirect()
        flowManager.setPendingFlag(true)
    }

    private fun showMaxRetryError() {
        openScreen(R.id.action_paymentValidateAmount_to_maxRetryErrorModal)
    }

    private fun showCvvError() {
        view?.run {
            showDetails(
                R.drawable.ic_empty_mis_pagos,
                getStringResource(R.string.on_service_cvv_error_title),
                getStringResource(R.string.on_service_cvv_error_msg)
            )
        }
    }

    /**
     * The exception is always logged, but only a YpfException is acted on, keyed by the code of
     * its first error.
     */
    private fun handleVerificationError(it: Throwable) {
        LogUtils2.logException(it)
        if (it is YpfException) {
            when (it.errors?.firstOrNull()?.errorCode) {
                // Code 1737 locks the card and opens the max-retry modal.
                1737 -> {
                    lockCard()
                    showMaxRetryError()
                }

                // Code 1738 clears the input and deactivates the button without showing any
                // message.
                1738 -> {
                    view?.run {
                        clearAll()
                        setActive(false)
                    }
                }

                else -> {
                    // A YpfException with any other code, or with no errors at all, shows the CVV
                    // error.
                    showCvvError()
                }
            }
        }
    }

    private fun requestVerification() {
        view?.run {
            setEnabled(true)
            // The view's code is sent as the amount, together with the card's count.
            submitVerification(code, paymentMethod.count)
        }
    }

    private fun onVerificationSuccess(view: CardsView) {
        lockCard()
        ArgumentsBuilder()
            .putParcelable("payment_detail", paymentMethod)
        view.showPair(
            getStringResource(R.string.label_verify_amount_validation_success_title),
            getStringResource(R.string.label_verify_amount_validation_success_subtitle),
        )
        // The success texts stay on screen for 2000 ms before the payment-method list opens.
        RxUtils.scheduleMillis(2000) {
            navigateToPaymentMethods()
        }
    }

    private fun navigateToPaymentMethods() {
        openScreen(R.id.action_paymentValidateAmount_to_paymentMethodList)
    }

    private fun toggleTooltip() {
        view?.run {
            if (isValid) {
                setSelectedId(300L)
            } else setFavorite(false)

        }
    }

    /**
     * The argument keys "amount_verification" and "payment_detail" must match the keys used by the
     * screen that navigates here.
     */
    override fun onStart() {
        view?.run {
            getNavigationEvents()?.let { args ->
                args.getParcelable<CardVerificationDM>("amount_verification")
                    ?.let { verification = it }
                args.getParcelable<CardDetails>("payment_detail")
                    ?.let { paymentMethod = it }
            }
            showError(getStringResource(R.string.title_card_verification_cvv))
            // Each input change calls verifyFieldAmount, which activates the button from the
            // current code length.
            bindCallback(this@CardVerificationPresenter::verifyFieldAmount)
            registerRetryListener()
        }
    }

    override fun onViewClicked(int: Int) {
        when (int) {
            R.id.btnVerifyAmount -> {
                sendEvent("card_verification_amount_verify")
                verifyAmount()
            }

            R.id.imgInfToolTip, R.id.tvLabelTooltip -> {
                toggleTooltip()
            }

            // Leaves for the payment-method list without verifying, using the same destination as
            // the success path.
            R.id.tvContinueLater -> {
                sendEvent("card_verification_amount_later")
                openScreen(R.id.action_paymentValidateAmount_to_paymentMethodList)
            }
        }
    }
}
