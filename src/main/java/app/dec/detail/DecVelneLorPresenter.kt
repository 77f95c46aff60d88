/*
 * Presenter for a movement detail screen that renders one movement from the navigation arguments
 * and runs a refund flow with a confirmation step. On start it reads the arguments, renders the
 * movement through showVelneLor and subscribes to resume results. A tap on the refund button opens
 * the confirmation screen and sets confirmPending. The resume callback then reads the
 * "confirms_refund" flag and calls doRefund. doRefund sends the request through decUseCase, and
 * onRefundResult updates the view. detailDM is lateinit, so doRefund needs showVelneLor to have
 * run first.
 */
package app.dec.detail

import app.build.FeatureFlag
import app.network2.ConnectivityChecker
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.player.getStringResource
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.dec.Channel
import com.alretia.data.model.dec.Status
import com.alretia.data.model.dec.TransactionTypes
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.dec.domain.RefundRsDm
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.dec.DecInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.ElapsedTimeConfig
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

/**
 * Drives a DepositDetailView. Its only mutable state is detailDM, paymentIntention and
 * confirmPending.
 */
class DecVelneLorPresenter @Inject constructor(
    private val decUseCase: DecInteractor,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<DepositDetailView>() {

    /**
     * True from the moment the confirmation screen is opened until the next resume callback. While
     * it is true, another button tap refunds straight away.
     */
    private var confirmPending = false

    /**
     * Read by doRefund. If DEC_MOVE_DETAIL was never delivered, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailDM: DecMovementDM

    init {
        setDomainBase(decUseCase)
    }

    override fun onStart() {
        // Both argument keys are optional. Without DEC_MOVE_DETAIL nothing is rendered and
        // detailDM stays unset.
        view?.navigationEvents?.let { args ->
            args.getParcelable<PaymentIntentionRsDM>("DEC_PAYMENT_INTENTION_INFO")?.let { paymentIntention = it }
            args.getParcelable<DecMovementDM>("DEC_MOVE_DETAIL")?.let { showVelneLor(it) }
        }
        // The resume subscription is made on every onStart, even when no movement was rendered.
        subscribeToConfirmState()
    }

    private var paymentIntention: PaymentIntentionRsDM? = null

    private fun subscribeToConfirmState() {
        // Each resume re-enables the view and clears confirmPending, whether or not the user
        // confirmed.
        observeResume(0) { state ->
            view?.setEnabled(true)
            if (state.get("confirms_refund") == true) {
                // The flag is reset before refunding, so a later resume doesn't trigger a second
                // refund.
                state["confirms_refund"] = false
                confirmPending = false
                doRefund()
            } else {
                confirmPending = false
            }
        }
    }

    private fun showVelneLor(detailDM: DecMovementDM) {
        // Stored before the connectivity check, so detailDM is set even when the offline dialog is
        // shown.
        this.detailDM = detailDM
        with(networkUtils) {
            if (!isConnected()) {
                showNetworkError()
                return
            }
        }
        with(view ?: return) {
            val channel = detailDM.channel.resolveChannel()
            val transactionType = detailDM.transactionType.resolveTransactionType()

            // The switch is checked only for non-deposits outside COELSA. A WITHDRAW on WALLET
            // gives true, a REFUND on COELSA gives false, and a DEPOSIT always gives false.
            setSwitchChecked(transactionType != TransactionTypes.DEPOSIT && channel != Channel.COELSA)
            when (transactionType) {
                TransactionTypes.DEPOSIT -> {
                    val amountFormat = FormatUtils.formatCurrency(detailDM.amount)
                    // The creation date is treated as local time (isUTC = false) and includes the
                    // time.
                    DateUtils.formatRelativeDate(
                        ElapsedTimeConfig(
                            formattedDate = detailDM.createdAt,
                            isUTC = false,
                            withTime = true
                        )
                    ).let { alteredDate ->
                        showHeader(amountFormat, alteredDate)
                    }
                    detailDM.depositDetail?.also {
                        if (it.originFullName.isNotBlank()) {
                            showTitle(it.originFullName.trim())
                        }
                        showDeposit(it)
                    }

                    // Refund UI exists only behind the feature flag. The button is enabled only
                    // when the status is neither refunded nor refunding.
                    if (hasPreference(FeatureFlag.IS_DEC_REFUND_ACTIVE)) {

                        when (detailDM.status) {
                            Status.REFUNDED.status -> {
                                showRefundedStatus()
                            }
                            Status.REFUNDING.status -> {
                                showRefundInProcessStatus()
                            }
                            else -> setButtonEnabled(true)
                        }
                    }
                }

                // Refunds are shown only for COELSA. Refunds on other channels, and withdrawals,
                // render nothing beyond the switch.
                TransactionTypes.REFUND -> {
                    if (channel == Channel.COELSA) {
                        showRefundDetail(detailDM)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Any string that doesn't match one of the three known channels falls back to WALLET.
     */
    private fun String.resolveChannel(): Channel {
        return when (this) {
            Channel.COELSA.channel -> Channel.COELSA
            Channel.PAGOFACIL.channel -> Channel.PAGOFACIL
            Channel.RAPIPAGO.channel -> Channel.RAPIPAGO
            else -> Channel.WALLET
        }
    }

    /**
     * Unmatched types fall back to DEPOSIT, so an unknown type gets the deposit layout.
     */
    private fun String.resolveTransactionType(): TransactionTypes {
        return when (this) {
            TransactionTypes.WITHDRAW.transactionType -> TransactionTypes.WITHDRAW
            TransactionTypes.REFUND.transactionType -> TransactionTypes.REFUND
            else -> TransactionTypes.DEPOSIT
        }
    }

    /**
     * The tooltip button toggles refreshing to the opposite of isLoading. dismissTooltip runs
     * after every click.
     */
    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_move_money -> onCashInRefundTapped()
            R.id.toast_ok_button -> view?.showRetry()
            R.id.btn_transfer_tooltip -> {
                view?.apply {
                    setRefreshing(!isLoading)
                }
            }
        }
        dismissTooltip(id)
    }

    private fun dismissTooltip(id: Int) {
        // Any click other than the tooltip button turns refreshing off.
        if (id != R.id.btn_transfer_tooltip) {
            view?.setRefreshing(false)
        }
    }

    private fun onCashInRefundTapped() {
        sendEvent("cash_in_refund_tapped")
        // A tap while confirmation is pending skips the confirmation screen and refunds directly.
        if (confirmPending) {
            doRefund()
        } else {
            view?.setEnabled(false)
            // The view is disabled before navigating. The resume callback re-enables it.
            openScreen(R.id.action_decVelneLor_to_confirmDorsaVio)
            confirmPending = true
        }
    }

    private fun doRefund() {
        // Throws if showVelneLor never ran.
        val detailDM = this.detailDM
        with(view ?: return) {
            // When offline it only restores the content and returns, so no request is sent.
            if (!networkUtils.isConnected()) {
                showContent()
                return
            }
            refreshView()
            setEnabled(false)

            // The callback casts data to RefundRsDm?. A non-null result of another type would
            // throw ClassCastException.
            decUseCase.requestTransaction(
                transactionId = detailDM.id,
                currencyCode = detailDM.currencyCode,
                amount = detailDM.amount
            ) { data, error ->
                onRefundResult(data as RefundRsDm?, error)
            }
        }
    }

    /**
     * data and error are handled independently. If both are non-null, both branches run.
     */
    private fun onRefundResult(data: RefundRsDm?, error: Throwable?) {
        view?.apply {
            dismissDialogs()
            data?.also {
                // On success the button is disabled so the same movement can't be refunded twice.
                // Any non-success result opens the generic error screen.
                if (it.success) {
                    setButtonEnabled(false)
                    showRefundInProcessStatus()
                } else {
                    navigateToRefundError()
                }
            }

            // Only the first error of a YpfException is checked. Code 3334 shows the refunds-off
            // dialog. Other codes show the server message, or the error screen if there is none.
            // An empty error list or any other exception type opens the error screen. The error is
            // always logged.
            error?.also {
                (it as? YpfException)?.also { ex ->
                    ex.errors
                        ?.firstOrNull()
                        ?.let { errorDM ->
                            when (errorDM.errorCode) {
                                // Refunds are currently turned off
                                3334 ->
                                    showErrorDialog(
                                        getStringResource(R.string.error_devolution_off_title),
                                        getStringResource(R.string.error_devolution_off_description)
                                    )
                                else -> {
                                    // A missing title or message is shown as an empty string.
                                    errorDM.message?.let { message ->
                                        showMessage(
                                            message.userTitle ?: "",
                                            message.userMessage ?: ""
                                        )
                                    } ?: navigateToRefundError()
                                }
                            }
                        } ?: navigateToRefundError()
                } ?: run {
                    navigateToRefundError()
                }
                LogUtils2.logException(it)
            }
            // The view is re-enabled 6 seconds after every result, whatever the outcome.
            RxUtils.scheduleSeconds(6) {
                setEnabled(true)
            }
        }
    }

    private fun navigateToRefundError() {
        openScreen(R.id.action_decVelneLor_to_deCRefundGenericError)
    }

    /**
     * The first argument is passed to the view as the title.
     */
    private fun showErrorDialog(message: String, userMessage: String) =
            view?.showMessage(message, userMessage)

    private fun showRefundDetail(detailDM: DecMovementDM) {
        with(view ?: return) {
            setVisible(false)
            showErrorCode(R.color.watermelon)
            // All whitespace is stripped from the formatted amount, such as a space between the
            // currency symbol and the digits.
            val amount = FormatUtils.formatCurrency(detailDM.amount).replace("\\s".toRegex(), "")
            // Parses "yyyy-MM-dd'T'HH:mm:ss" and outputs a pattern like "dd MMM yyyy - HH:mm
            // 'hs'". Every dot is then removed, including any in abbreviated month names.
            val createdAt = DateUtils.reformatDate(detailDM.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy - HH:mm 'hs'").replace(".", "")
            showHeader(amount, createdAt)
            detailDM.depositDetail?.also {
                if (it.originFullName.isNotBlank()) {
                    showTitle(it.originFullName)
                }
                showDeposit(it)
            }
        }
    }

    /**
     * Shown from showVelneLor when there is no connection. Nothing else is rendered in that case.
     */
    private fun showNetworkError() {
        view.showDialog(
            R.drawable.ic_network_error,
            getStringResource(R.string.dec_detail_internet_error_title),
            getStringResource(R.string.dec_detail_internet_error_desc)
        )
    }

    /**
     * Final state for a movement whose status is already refunded.
     */
    private fun showRefundedStatus() =
            view?.showStatus(
                    R.drawable.ic_ok_refund_status,
                    getStringResource(R.string.dec_refunded_status_title),
                    getStringResource(R.string.dec_refunded_status_description)
            )

    /**
     * Shown both for a refunding status and after a successful refund request.
     */
    private fun showRefundInProcessStatus() =
            view?.showStatus(
                    R.drawable.ic_process_refund_status,
                    getStringResource(R.string.dec_refunded_in_process_status_title),
                    getStringResource(R.string.dec_refunded_in_process_status_description)
            )
}
