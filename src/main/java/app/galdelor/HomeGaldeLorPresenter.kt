/*
 * Runs a multi-step transfer screen by holding one GaldeLorScreenData value and publishing each
 * new copy through a MutableStateFlow that the view observes. onStart must run first: it builds
 * the initial state with callbacks wired back into this presenter, applies any error type passed
 * in the router values, creates the flow and attaches the three delegates. User actions come in
 * through those callbacks, are checked for connectivity and handed to the delegates, which return
 * updated state copies or call back with success or error results. Back handling uses the
 * isSubScreenOpen flag and the current step to decide whether to close a sub-screen, move to an
 * earlier step or finish the screen.
 */
package app.galdelor

import android.os.Parcelable
import app.activity.DorsaVioPresenter
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.dialog2.GenericErrorConfig
import app.dialog2.NetworkErrorDialogConfig
import flags.Flaggable
import app.mivilix.NavigationAction
import app.mivilix.NavigationHandler
import app.network2.ConnectivityChecker
import app.parcel2.ParcelReceiver
import app.parcel2.StateObject
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.stationsearch.ReceiverSearchPresenter
import com.alretia.data.model.dec.domain.DecAmountDM
import com.alretia.data.model.dec.domain.DorsaVioReceiverDM
import com.alretia.data.model.dec.domain.TransferDecRsDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData
import com.alretia.jpm.utils.models.galdelor.SearchReceiverTransferDecState
import com.alretia.jpm.utils.models.galdelor.TransferErrorScreenData
import com.alretia.jpm.utils.models.galdelor.TransferReceiverScreenData
import com.alretia.jpm.utils.models.galdelor.TransferStep
import com.alretia.jpm.view.composable.freetransfers.receiverinfo.ReceiverInfoPresenter
import dorsaVio.DorsaVioUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * HomeGaldeLorPresenter
 *
 * Drives the free transfer flow: receiver search, amount input, summary and transfer,
 * keeping a single screen state that is pushed to the view.
 */
class HomeGaldeLorPresenter @Inject constructor(
    deCTransfersUseCase: DorsaVioUseCase,
    private val receiverInputDelegate: ReceiverSearchPresenter,
    private val delegateAmountAndTransfer: DorsaVioPresenter,
    private val receiverScreenDelegate: ReceiverInfoPresenter,
    private val networkUtils: ConnectivityChecker,
    private val flowManager: NavigationHandler,
) : BasePresenter<GaldeLorView>(),
    GaldeLorContract,
    Flaggable,
    ParcelReceiver {

    /**
     * Set true when an input action or a backward step leaves a sub-screen open, and cleared when
     * the flow moves forward. onBackPressed reads it to close only that sub-screen instead of
     * changing the step.
     */
    private var isSubScreenOpen = false
    private val mView get() = view

    /**
     * Created once in onStart. updateState writes to it, so any state change before onStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewState: MutableStateFlow<GaldeLorScreenData>
    /**
     * Mirror of the flow value. Every handler builds its next state as a copy of this, so it must
     * hold the latest fields or earlier updates would be lost.
     */
    private lateinit var galdeLorScreenData: GaldeLorScreenData

    /**
     * Serves as both the receiver name and the StateObject key, so saving and restoring the parcel
     * use the same tag.
     */
    private val stepTag = "STEP_TAG"

    init {
        // The use case goes only to the base presenter; it is not kept as a field here.
        setDomainBase(deCTransfersUseCase)
    }

    override fun getReceiverName(): String = stepTag

    /**
     * Throws if called before onStart, since galdeLorScreenData is lateinit.
     */
    override fun getParcelData(): StateObject = StateObject(stepTag, galdeLorScreenData)

    // region Lifecycle

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Base handling runs first, then the result is forwarded so the delegate can act on a
        // returning authentication request.
        delegateAmountAndTransfer.configureAuthentication(requestCode, resultCode, data)
    }

    override fun onStart() {
        flowManager.onNavigationAction(NavigationAction.ON_BACK_NATIVE)

        // The lambdas and function references stored in the state send view events back into this
        // presenter, so the state carries behaviour as well as data. The snack bar starts hidden
        // (first = false) with its text already set.
        galdeLorScreenData = GaldeLorScreenData(
            titleTopBar = getStringResource(R.string.free_transfers_title),
            dataStateReceiverInput = createReceiverSearchState(),
            infoReceiver = createAmountState(),
            infoDialog = delegateAmountAndTransfer.buildConfirmDialog(
                confirm = ::confirmDlgDec,
                cancel = ::cancelDlgDec,
            ),
            actionBack = { onBackPressed() },
            amountInputAction = { val1, val2 -> amountInputAction(val1, val2) },
            showSummaryScreen = { showSummaryScreen() },
            onTransferMoney = { transferMoney() },
            showSnackBar = Pair(
                false,
                getStringResource(R.string.dec_security_secured_title)
            )
        )

        // The view reports through this callback whether the amount sub-screen is open, which
        // keeps isSubScreenOpen in step with what is shown.
        mView?.showAmountInput { isOpen -> isSubScreenOpen = isOpen }

        // Handle an initial error state passed in the screen arguments
        mView?.getRouter()?.values?.let { data ->
            val errorType = data["HAS_ERROR"]
            if (errorType != null) {
                // HAS_ERROR must hold an Int, or the cast throws. Codes 1 to 7 give an error
                // screen; any other code yields null and leaves the state without one.
                val errorData = createErrorScreenData(errorType as Int)
                if (errorData != null) {
                    // Set on the property before the flow exists, so the first value the view
                    // receives already shows the error.
                    galdeLorScreenData.errorScreen = errorData
                    trackErrorEvent(errorType)
                }
            }
        }

        // The flow is created after the error check, so its first value is the complete initial
        // state.
        _viewState = MutableStateFlow(galdeLorScreenData)

        mView?.showReceiverInfo(_viewState, galdeLorScreenData)

        // Tracks the opening step, which is always the receiver search field.
        sendEvent("transfer_field_cbu_cvu_alias")

        // Binding logic
        receiverInputDelegate.bind(mView, this)
        // Delegates are attached last, so any callback they trigger finds the state and flow
        // already set.
        receiverScreenDelegate.attachView(mView, this)
        delegateAmountAndTransfer.attachView(mView, this)
    }

    override fun setParcelData(data: Parcelable) {
        // Any failure, such as a parcel that is not GaldeLorScreenData, is logged and
        // swallowed. The previous state stays unless the cast already worked.
        try {
            // Registers this presenter as the result receiver before it restores the state.
            flowManager.onResult(this)
            galdeLorScreenData = data as GaldeLorScreenData
            // actionBack is replaced with one bound to this presenter's onBackPressed before the
            // restored state is pushed.
            galdeLorScreenData = galdeLorScreenData.copy(
                actionBack = { onBackPressed() }
            )
            updateState(galdeLorScreenData)
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    override fun onResume() {
        // On every resume the presenter registers for results again and re-emits the state with a
        // new actionBack lambda.
        flowManager.onResult(this)
        updateState(
            galdeLorScreenData.copy(
                actionBack = { onBackPressed() }
            )
        )
    }

    override fun onDestroyView2() {
        // Unregisters from results and cancels any pending delegate request when the view is
        // destroyed.
        flowManager.onResult(null)
        delegateAmountAndTransfer.cancelPendingRequest()
    }

    override fun isActive() = onBackPressed()

    /**
     * Returns false in every branch after handling the back itself. Example: with the amount
     * sub-screen open, one back closes it and clears the flag, and the next back runs
     * onActionBack.
     */
    fun onBackPressed(): Boolean {
        if (isSubScreenOpen) {
            mView?.finishView()
            isSubScreenOpen = false
        } else {
            onActionBack()
        }
        return false
    }

    // endregion

    // region Data Execution

    private fun transferMoney() {
        // The flag is cleared first, so a back press after submission changes the step instead of
        // closing a sub-screen.
        isSubScreenOpen = false
        if (networkUtils.isConnected()) {
            // With the security flag on, the transfer goes through biometric submission. Otherwise
            // the state from showErrorFlag is pushed, and confirmDlgDec, wired as the dialog's
            // confirm action in onStart, is what later calls sendTransfer.
            if (hasPreference(FeatureFlag.IS_DEC_SECURITY_ACTIVE)) {
                activateSecurity()
            } else {
                updateState(signTransferWithoutBiometric(galdeLorScreenData))
            }
        } else {
            // Without connectivity a generic network error screen opens, and the main view stays
            // because isCloseMainView is false.
            navigateToGenericError(NetworkErrorDialogConfig(R.string.understood, isCloseMainView = false).toErrorConfig())
        }
    }

    private fun activateSecurity() {
        // Success and error return through the same handlers that sendTransfer uses.
        // onSecurityActivation is an extra hook for the security step.
        delegateAmountAndTransfer.submitWithBiometrics(
            data = galdeLorScreenData,
            onSuccess = ::successTransfer,
            onError = ::errorTransfer,
            onSecurityActivation = { onSecurityActivation() },
        )
    }

    private fun sendTransfer() {
        delegateAmountAndTransfer.submitTransfer(
            data = galdeLorScreenData,
            onSuccess = ::successTransfer,
            onError = ::errorTransfer,
        )
    }

    // Shows the loading, then the secured snack bar for a short while
    private fun onSecurityActivation(): GaldeLorView? =
        view?.apply {
            refreshView()
            // Timing example: the view refreshes at once, dialogs close and the snack bar appears
            // at 1 second, and it hides at 3 seconds, so it shows for about 2 seconds.
            RxUtils.scheduleSeconds(1) {
                dismissDialogs()
                isErrorVisible(true)
            }
            RxUtils.scheduleSeconds(3) { isErrorVisible(false) }
        }

    private fun showSummaryScreen() {
        // The delegate builds the summary state. The flag is cleared afterwards, so back from the
        // summary changes the step instead of closing a sub-screen.
        updateState(delegateAmountAndTransfer.toSummaryState(galdeLorScreenData))
        isSubScreenOpen = false
        sendEvent("free_transfer_amount_continue_tapped")
        trackScreenEvent()
    }

    private fun validateDecBalance() {
        sendEvent("transfer_dec_account_btn")
        if (networkUtils.isConnected()) {
            // A valid balance moves the flow to INPUT_AMOUNT. Errors arrive as an Int code that
            // createErrorScreenData turns into an error screen.
            receiverScreenDelegate.fetchDecBalance(
                onGetDecBalance = ::onDecBalanceValid,
                onError = ::showEndFlowError,
            )
        } else {
            navigateToGenericError(NetworkErrorDialogConfig(R.string.understood, isCloseMainView = false).toErrorConfig())
        }
    }

    private fun successTransfer(transferSuccess: TransferDecRsDM) {
        mView?.dismissDialogs()

        // Log result status based on transaction type
        val eventId = if (transferSuccess.type == "external") {
            "transfer_feedback_successful_external"
        } else {
            "transfer_feedback_successful_internal"
        }
        sendEvent(eventId)

        // Secondary event for pending state
        if (transferSuccess.status == "PENDING") {
            // A pending transfer therefore sends two events: the success event and this one.
            sendEvent("transfer_feedback_pending")
        }

        updateState(delegateAmountAndTransfer.toFeedbackState(transferSuccess, galdeLorScreenData))
    }

    private fun errorTransfer(errorData: TransferErrorScreenData) {
        mView?.dismissDialogs()
        sendEvent("transfer_feedback_failed")
        updateState(
            galdeLorScreenData.copy(
                errorScreen = errorData.copy(
                    actionBack = { onActionBack() }
                )
            )
        )
    }

    // endregion

    // region Transition Screens

    private fun navigateToGenericError(data: GenericErrorConfig) {
        // The config is passed under ARG_GENERIC_ERROR_DATA to the generic error dialog
        // destination.
        openScreen(
            R.id.action_galdeLor_to_genericErrorDlgCompose,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", data)
        )
    }

    private fun onDecBalanceValid(responseDec: DecAmountDM) {
        // Marks the amount input as an open sub-screen, so the first back closes it.
        isSubScreenOpen = true
        updateState(
            galdeLorScreenData.copy(
                step = TransferStep.INPUT_AMOUNT,
                infoReceiver = galdeLorScreenData.infoReceiver.copy(
                    decBalance = FormatUtils.formatCurrencyDecimal(responseDec.availableAmount)!!,
                    decBalanceNumber = responseDec.availableAmount
                )
            )
        )
        trackScreenEvent()
    }

    // endregion

    // region Funciones de Pantallas

    private fun createReceiverSearchState(): SearchReceiverTransferDecState =
        SearchReceiverTransferDecState(
            onInputChanged = ::onInputChanged,
            searchReceiver = ::searchReceiver,
        )

    /**
     * Holds only the continue action. onActionBack reuses it to reset the amount data when going
     * back to the search step.
     */
    private fun createAmountState(): TransferReceiverScreenData = TransferReceiverScreenData(
        onContinueClick = ::validateDecBalance,
    )

    fun signTransferWithoutBiometric(currentState: GaldeLorScreenData): GaldeLorScreenData {
        return delegateAmountAndTransfer.showErrorFlag(currentState)
    }

    /**
     * This is the only writer of the state: it keeps galdeLorScreenData and the flow in step.
     * It needs onStart to have run first.
     */
    private fun updateState(newState: GaldeLorScreenData) {
        galdeLorScreenData = newState
        // MutableStateFlow ignores a value equal to the current one, so a copy that matches in
        // every field, lambdas included, does not reach the view again.
        _viewState.value = galdeLorScreenData
    }

    // endregion

    // region Recepcion de la busqueda de usuarios y CBU Alias

    private fun onInputChanged(inputField: String) {
        // An input change marks the search as an open sub-screen, so the next back closes it
        // instead of leaving the step.
        updateState(receiverInputDelegate.onInputChanged(inputField, galdeLorScreenData))
        isSubScreenOpen = true
    }

    private fun onReceiverFound(receiverDM: DorsaVioReceiverDM) {
        // Nothing happens when the view is gone, so a search result that arrives after detach
        // leaves the state unchanged.
        mView?.let { viewMvp ->
            viewMvp.dismissDialogs()
            isSubScreenOpen = false
            updateState(receiverInputDelegate.buildSummaryState(receiverDM, galdeLorScreenData),)
            trackScreenEvent()
        }
    }

    private fun searchReceiver(cvuAliasValue: String) {
        sendEvent("transfer_dec_alias_and_cvu_btn")
        if (networkUtils.isConnected()) {
            // There are three outcomes. A found receiver leads to the summary, an inline error
            // stays on the search field, and any other error replaces the flow with an error
            // screen.
            receiverInputDelegate.searchReceiver(
                cvuAliasValue,
                onFoundUser = ::onReceiverFound,
                onInlineError = ::showSearchReceiverInlineError,
                onError = ::showEndFlowError,
            )
        } else {
            navigateToGenericError(NetworkErrorDialogConfig(R.string.understood, isCloseMainView = false).toErrorConfig())
        }
    }

    private fun showSearchReceiverInlineError(error: String) {
        mView?.dismissDialogs()
        // Disables the button and shows the message at the input, leaving the step and the other
        // state unchanged.
        updateState(
            galdeLorScreenData.copy(
                dataStateReceiverInput =
                galdeLorScreenData.dataStateReceiverInput.copy(
                    btnEnable = false,
                    errorText = error,
                ),
            ),
        )
    }

    // endregion

    // region Handlers del Input de Monto

    private fun amountInputAction(s: String, isValid: String?) {
        isSubScreenOpen = true
        // Both the raw text and the validity value go to the delegate, which returns the state
        // with the formatted amount.
        updateState(delegateAmountAndTransfer.formatAmountInput(s, isValid, galdeLorScreenData))
    }

    private fun cancelDlgDec() {
        updateState(delegateAmountAndTransfer.clearErrorFlag(galdeLorScreenData))
    }

    private fun confirmDlgDec() {
        // Confirm pushes the state without the flag before sending; cancel only clears the flag.
        updateState(delegateAmountAndTransfer.clearErrorFlag(galdeLorScreenData))
        sendTransfer()
    }

    // endregion

    // region Funciones Navigacion, Feedback y configuracion de Pantalla Final

    fun configurateSecuritySpinner(result: GaldeLorScreenData): GaldeLorScreenData {
        return delegateAmountAndTransfer.clearErrorFlag(result)
    }

    private fun isErrorVisible(isVisible: Boolean) {
        updateState(
            galdeLorScreenData.copy(
                showSnackBar = galdeLorScreenData.showSnackBar.copy(first = isVisible)
            )
        )
    }

    private fun showEndFlowError(errorType: Int) {
        // An unknown code gives null, which removes any error screen already in the state.
        updateState(galdeLorScreenData.copy(
            errorScreen = createErrorScreenData(errorType)
        ))
    }

    private fun onActionBack() {
        // An error screen calls finishScreen whatever the step is, and some step branches below
        // call it again.
        if (galdeLorScreenData.errorScreen != null) {
            mView?.finishScreen()
        }

        // Trace from SUMMARY_TRANSFER: back moves to INPUT_AMOUNT and sets the flag, the next back
        // only closes that sub-screen, a third returns to SEARCH_RECEIVER with a fresh amount
        // state that drops the balance, a fourth closes that sub-screen, and a fifth finishes the
        // screen.
        when (galdeLorScreenData.step) {
            TransferStep.SEARCH_RECEIVER -> {
                mView?.finishScreen()
            }

            TransferStep.SUMMARY_RECEIVER, TransferStep.INPUT_AMOUNT -> {
                isSubScreenOpen = true
                updateState(
                    galdeLorScreenData.copy(
                        step = TransferStep.SEARCH_RECEIVER,
                        infoReceiver = createAmountState()
                    )
                )
                trackScreenEvent()
            }

            // Flow: SUMMARY_TRANSFER -> INPUT_AMOUNT
            TransferStep.SUMMARY_TRANSFER -> {
                isSubScreenOpen = true
                updateState(galdeLorScreenData.copy (step = TransferStep.INPUT_AMOUNT))
                trackScreenEvent()
            }

            TransferStep.TRANSFER_FEEDBACK -> {
                mView?.finishScreen()
            }

            else -> { }
        }
    }

    private fun trackScreenEvent() {
        // Steps with no mapped event, such as TRANSFER_FEEDBACK, return before anything is sent.
        val eventId = when (galdeLorScreenData.step) {
            TransferStep.SEARCH_RECEIVER -> "transfer_field_cbu_cvu_alias"
            TransferStep.SUMMARY_RECEIVER -> "transfer_confirm_account"
            TransferStep.INPUT_AMOUNT -> "transfer_amount_entry"
            TransferStep.SUMMARY_TRANSFER -> "transfer_confirm_transfer"
            else -> return
        }

        sendEvent(eventId)
    }
    // endregion

    private fun createErrorScreenData(errorType: Int): TransferErrorScreenData? = when (errorType) {
        // Codes 1 to 7 each give their own title and message with the understood button. Only code
        // 7 sets a custom background, and back from any of them runs onActionBack.
        1 -> TransferErrorScreenData(
            errorTitle = getStringResource(R.string.dec_transfer_disabled_error_title),
            errorMessage = getStringResource(R.string.dec_transfer_disabled_error_desc),
            btnText = getStringResource(R.string.understood),
            actionBack = { onActionBack() }
        )
        2 -> TransferErrorScreenData(
            errorTitle = getStringResource(R.string.dec_transfer_generic_error_title),
            errorMessage = getStringResource(R.string.dec_transfer_generic_error_desc),
            btnText = getStringResource(R.string.understood),
            actionBack = { onActionBack() }
        )
        3 -> TransferErrorScreenData(
            errorTitle = getStringResource(R.string.dec_transfer_balance_error_title),
            errorMessage = getStringResource(R.string.dec_transfer_balance_error_desc),
            btnText = getStringResource(R.string.understood),
            actionBack = { onActionBack() }
        )
        4 -> TransferErrorScreenData(
            errorTitle = getStringResource(R.string.dec_transfer_search_limit_error_title),
            errorMessage = getStringResource(R.string.dec_transfer_search_limit_error_desc),
            btnText = getStringResource(R.string.understood),
            actionBack = { onActionBack() }
        )
        5 -> TransferErrorScreenData(
            errorTitle = getStringResource(R.string.dec_transfer_error_age_title),
            errorMessage = getStringResource(R.string.dec_transfer_error_age_desc),
            btnText = getStringResource(R.string.understood),
            actionBack = { onActionBack() }
        )
        6 -> TransferErrorScreenData(
            errorTitle = getStringResource(R.string.dec_transfer_rejected_user_error_title),
            errorMessage = getStringResource(R.string.dec_transfer_rejected_user_error_desc),
            btnText = getStringResource(R.string.understood),
            actionBack = { onActionBack() }
        )
        7 -> TransferErrorScreenData(
            errorTitle = getStringResource(R.string.dec_transfer_pending_user_title),
            errorMessage = getStringResource(R.string.dec_transfer_pending_user_desc),
            btnText = getStringResource(R.string.understood),
            errorBg = R.drawable.img_error_transfer_pending_user,
            actionBack = { onActionBack() }
        )
        else -> null
    }

    private fun trackErrorEvent(errorType: Int) {
        // Only codes 5, 6 and 7 send an event. Codes 1 to 4 still produce a screen in onStart but
        // are not tracked here.
        val eventId = when (errorType) {
            5 -> "transfer_dec_user_under_age_modal"
            6 -> "transfer_rejected_user_error"
            7 -> "transfer_pending_user_error"
            else -> return // Si no hay evento, salimos de la función
        }

        sendEvent(eventId)
    }
}
