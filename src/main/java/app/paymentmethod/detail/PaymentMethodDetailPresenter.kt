/*
 * Presenter for the payment-method detail screen. onStart reads the navigation arguments into
 * paymentMethod and selectedCard and, for card details, sets up the toolbar, disclaimer and card.
 * Clicks then lead to delete, favorite toggle, validation or card update. Wallet interactor
 * callbacks dismiss dialogs, send analytics events and update the view. Success paths and the OK
 * activity result also call finishFlow, and error paths never do. onStart must run before any
 * click or callback, because they all read paymentMethod.
 */
package app.paymentmethod.detail

import android.app.Activity.RESULT_OK
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.Callback2
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject
import app.parcel.CardDetails
import app.parcel.CardDetails.Companion.CardStatus
import app.parcel.ParcelableState
import app.player.getStringResource
import app.player.openScreen
import app.player.sendEvent
import wallet.FlowManager
import wallet.payment.WalletPaymentInteractor

class PaymentMethodDetailPresenter @Inject constructor(
    private val flowManager: FlowManager,
    private val walletUseCase: WalletPaymentInteractor
) : BasePresenter<PaymentDetailView>(), Callback2 {

    /**
     * Assigned only in onStart from the "payment_detail" argument. Every handler reads it, and
     * reading an unassigned lateinit property throws.
     */
    lateinit var paymentMethod: ParcelableState
    private var selectedCard: PmBankCardDM? = null
    /**
     * Copied from CardDetails.isDefault in showCardDetails, and validateCard uses it to pick the
     * next screen. It stays false when the method is not CardDetails.
     */
    private var requiresValidation: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        // Only an OK result with request code 131 finishes the flow and the screen. Every other
        // result is ignored.
        if (resultCode == RESULT_OK && requestCode == 131) {
            handleActivityResultOk()
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnDeleteMethod -> deleteCard()
            R.id.btnFavorite -> toggleFavorite()
            R.id.btnValidateCard -> validateCard()
            R.id.btnUpdateCard -> updateCard()
        }
    }

    override fun onStart() {
        // Does nothing if the view has no navigation arguments. selectedCard may stay null, and
        // screen setup runs only when the payment method is CardDetails.
        view?.navigationEvents?.also { events ->
            this.selectedCard = events.getParcelable("arg_from_payment_picker") as PmBankCardDM?
            (events.getParcelable("payment_detail") as ParcelableState?)?.also {
                this.paymentMethod = it
                if (it is CardDetails) this.showCardDetails(it)
            }
        }
    }

    /**
     * Performs the deletion. deleteCard only registers this presenter as the view's Callback2
     * listener. The id sent is the method's count as a string, so count 7 becomes "7".
     */
    override fun execute() {
        view?.refreshView()
        walletUseCase.deletePaymentMethod(
            id = paymentMethod.count.toString(),
            onComplete = { onRemoveSuccess() },
            onError = { e -> handleRemoveError(e) }
        )
    }

    private fun deleteCard() = view?.setListener(this)
    private fun validateCard() {
        sendEvent("start_card_verification")
        ArgumentsBuilder()
            .putParcelable("payment_detail", this.paymentMethod)
            .also { arguments ->
                val action: Int =
                    if (requiresValidation) {
                        // Verification data is attached only when present. The amount screen still
                        // opens without it.
                        selectedCard?.card?.bankCardVerification?.let {
                            arguments.putParcelable(
                                "amount_verification", it
                            )
                        }
                        R.id.action_paymentMethodDetail_to_paymentValidateAmount
                    } else R.id.action_paymentMethodDetail_to_paymentValidateDetailCVV
                openScreen(action, arguments)
            }
    }

    private fun toggleFavorite() {
        view?.refreshView()
        // isActive picks the call. An inactive method is set as favorite by its count; an active
        // one clears the favorite with no id. updateFavorite then flips isActive, so the next tap
        // takes the other branch.
        if (!paymentMethod.isActive) {
            walletUseCase.setFavoritePaymentMethod(
                paymentMethod.count.toString(),
                onComplete = { onFavoriteSuccess() },
                onError = { e -> handleFavoriteError(e) }
            )
        } else {
            walletUseCase.removeFavorite(
                onComplete = { onUnfavoriteSuccess() },
                onError = { e -> handleUnfavoriteError(e) }
            )
        }
    }
    private fun updateCard() {
        // Does nothing when no card came in under "arg_from_payment_picker".
        this.selectedCard?.also { helper?.openPaymentPicker(it) }
    }

    private fun onFavoriteSuccess() {
        sendEvent(
            "favorite_payment_method",
            ArgumentsBuilder().putInt(
                "add_card_screen",
                (paymentMethod.count)
            )
        )
        updateFavorite(true)
    }
    private fun onUnfavoriteSuccess() = updateFavorite(false)
    /**
     * The removal event is sent only for CardDetails. For any method type the flow is finished,
     * dialogs are dismissed and the screen goes back.
     */
    private fun onRemoveSuccess() {
        (paymentMethod as? CardDetails)?.also { cardDetail ->
            sendEvent(
                "payment_method_removed",
                ArgumentsBuilder().putInt(
                    "payment_method_type",
                    (cardDetail.count)
                )
            )
        }
        finishFlow()
        view?.also {
            it.dismissDialogs()
            it.pressBack()
        }
    }
    private fun handleRemoveError(e: Throwable) {
        view?.dismissDialogs()
        LogUtils2.logException(e)
        // The brand is added only for CardDetails. The error message and count are always sent,
        // even when the message is null.
        ArgumentsBuilder()
            .putString("gateway_error_type", e.message)
            .putInt("type", paymentMethod.count)
            .also { arguments ->
                (paymentMethod as? CardDetails)?.also {
                    arguments.putString("brand", it.bankName)
                }
            }.also { sendEvent("payment_method_removed_error", it) }
    }
    /**
     * Unlike the removal error, this logs only the message as info. It sends the same keys under a
     * different event name.
     */
    private fun handleFavoriteError(e: Throwable) {
        view?.dismissDialogs()
        LogUtils2.logInfo(e.message)
        ArgumentsBuilder()
            .putString("gateway_error_type", e.message)
            .putInt("type", paymentMethod.count)
            .also { arguments ->
                (paymentMethod as? CardDetails)?.also {
                    arguments.putString(
                        "brand",
                        it.bankName
                    )
                }
            }.also { arguments -> sendEvent("payment_method_favorite_error", arguments) }
    }
    /**
     * A failed favorite removal sends no event; it only dismisses dialogs and logs the exception.
     */
    private fun handleUnfavoriteError(e: Throwable) {
        view?.dismissDialogs()
        LogUtils2.logException(e)
    }

    private fun handleActivityResultOk() {
        finishFlow()
        view?.finishScreen()
    }

    private fun showCardDetails(cardDetails: CardDetails) {
        view?.also {
            it.setToolbarTitle(getStringResource(R.string.title_edit_card))
            // Any status other than the three listed leaves the disclaimer visibility as it was.
            when (cardDetails.status) {
                CardStatus.NONE -> it.setDisclaimerVisible(false)
                CardStatus.NEEDS_UPDATE -> {
                    it.setDisclaimerVisible(true)
                    it.showPendingUpdate(getStringResource(R.string.wallet_detail_pending_update))
                }
                CardStatus.NEEDS_VALIDATION -> {
                    it.setDisclaimerVisible(true)
                    it.showUpdateOptions(
                        cardDetails.label,
                        getStringResource(
                            R.string.validate_cards_detail_disclaimer
                        )
                    )
                }
                else -> {}
            }
            // Set after the status branch, from isDefault, whatever the status.
            requiresValidation = cardDetails.isDefault
            it.showCard(cardDetails)
        }
    }

    private fun updateFavorite(isFavorite: Boolean) {
        finishFlow()
        // Keeping isActive in step with the completed call is what makes toggleFavorite choose the
        // opposite call next time.
        paymentMethod.isActive = isFavorite
        view?.let { view ->
            view.dismissDialogs()
            view.setFavorite(isFavorite)
        }
    }

    /**
     * Called only on success paths and on the OK activity result. It consumes the redirect first,
     * then sets the pending flag to true.
     */
    private fun finishFlow() {
        flowManager.consumeRedirect()
        flowManager.setPendingFlag(true)
    }
}
