/*
 * Runs a store ordering flow: choosing a station, building a cart, simulating or reloading the
 * order, creating a payment intention, paying, and opening a receipt screen. Screen events arrive
 * through setCallback, which sends each one to a private method that calls fullStoreUseCase with a
 * callback. Each result handler updates shared state (cart, fullStation, paymentIntentionDM,
 * paymentsData, paymentRs) and then either navigates or passes a state object to the observer
 * registered with observeState. Several lateinit fields must be set by earlier steps before later
 * steps read them. Errors carrying unavailable products go through handleSessionError, which shows
 * a dialog and moves those products out of the cart.
 */
package app.fullstore.order

import app.analytics.PaymentMethodLabels
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.build.FloatConfigKey
import app.checkout.data.PaymentsData
import app.errors2.isErrorCode1412
import app.network2.ConnectivityChecker
import app.payment.vm.SollaRenCartVM
import app.player.displayAlert
import app.player.getFloatPreference
import app.player.getUserBoolean
import app.player.hasPreference
import app.player.isPlaying
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import app.presentation.factory.StringProcessor
import app.presentation.mapper.MissingProductsDialogBuilder
import app.presentation.mapper.PaymentReceiptBuilder
import app.result3.UnavailableProductsException
import app.states.CancelledState
import app.states.EmptyState
import app.states.IdleState
import app.states.LoadingState
import app.states.ProductDetailData
import app.states.ProductQuantity
import app.states.SuccessState as ServiceSuccess
import app.states.ErrorState as SuccessState
import com.mercadolibre.android.device.sdk.DeviceSDK
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.mypoints.model.BalancesDM
import com.alretia.data.model.briberex.Stations
import com.alretia.data.model.payment.PaymentsRq
import com.alretia.data.model.payment.benefits.Reward
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.store.domain.FullStoreOrderSimulateRsDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.full.FullStoreUseCase as FullStoreInteractor
import com.alretia.jpm.domain.full.FullStoreOrderWrapper
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.WalletSnapshot
import ui.validation.ValidationArgVM
import paymentstate.ChangeStoreState as CancelOrderState
import paymentstate.IdleState as FeedbackState
import paymentstate.MultipleProductsErrorCard
import paymentstate.MultipleProductsErrorDialog
import paymentstate.MultipleProductsErrorMessages
import paymentstate.SuccessState as OrderReloadState
import paymentstate.PaymentAction
import paymentstate.CancelledState as PaymentIntentionState
import paymentstate.PaymentMethodInstallmentState
import paymentstate.PaymentProductsErrorMessages
import paymentstate.ProductCategoryState
import paymentstate.ProductDetailState
import paymentstate.OrderProductsListState
import paymentstate.OrderProductsState
import paymentstate.RangeState
import paymentstate.ErrorMessageState
import paymentstate.ErrorTypeState
import paymentstate.ScreenState
import paymentstate.StationSelectedState
import paymentstate.BooleanState
import paymentstate.FailedState
import app.model5.OrderTotal
import com.alretia.data.model.payment.benefits.Redemption
import io.reactivex.Single
import javax.inject.Inject

class FullStoreOrderPresenter @Inject constructor(private val fullStoreUseCase: FullStoreInteractor, private val networkUtils: ConnectivityChecker, private val encryptionRSAManager: StringProcessor): BasePresenter<ServiceView>(), NavigationView2, NavigationScreen {
    /**
     * Set by setNavigationListener. Until then every navigate call is skipped silently through the
     * safe call.
     */
    private var navigator2: FragmentNavigator? = null

    /**
     * Assigned only when a ProductCategoryState arrives, so getFilterState throws if it is called
     * before that.
     */
    private lateinit var fullProductVMDetail: ProductDetailData

    /**
     * Replaced by each successful place-order, reload or create-order result. Its id feeds the
     * intention fetch, order creation, the payment request and the receipt.
     */
    private lateinit var paymentIntentionDM: PaymentIntentionRsDM

    /**
     * Set in onStart from the launch arguments or by a station selection, and restored from
     * previousFullStation when a station switch fails. FailedState checks whether it has been
     * initialized.
     */
    private lateinit var fullStation: Stations

    /**
     * Saved only when switching to a different station while the cart has products, so a failed
     * simulate or reload can roll the switch back.
     */
    private lateinit var previousFullStation: Stations

    /**
     * Built by storePaymentsData from a wallet snapshot. Read by getLoadingState and openFeedback.
     */
    private lateinit var paymentsData: PaymentsData

    /**
     * Assigned only when a payment response has paymentStatus "0"; openFeedback reads it.
     */
    private lateinit var paymentRs: PaymentRsDM

    /**
     * Overwritten by every successful place-order or reload result.
     */
    private var balances: BalancesDM? = null

    /**
     * Becomes true only once the fetched minimum amount is above zero. Until then every station
     * selection fetches it again.
     */
    private var balanceLoaded: Boolean = false

    /**
     * Set when the user confirms leaving the order to choose another station. While it is true,
     * onStationSelected and onReloadResult pop back to myOrderFragment instead of navigating
     * forward. Both methods reset it once they use it.
     */
    private var returningToOrder: Boolean = false

    /**
     * Set from BooleanState as the inverse of enabled. While it is true, payment requests carry no
     * redemption. Any payment error resets it to false.
     */
    private var rewardsDisabled: Boolean = false

    /**
     * The single observer of flow states. Each observeState call replaces it, and while it is null
     * every emitted state is dropped.
     */
    private var resultCallback: ((Any?) -> Unit)? = null

    private var cart: SollaRenCartVM = SollaRenCartVM(mutableListOf())



    /**
     * Passes null for the two extra navigation arguments.
     */
    private fun navigate(id: Int) {
        navigator2?.goToFSAction(id, null, null)
    }

    override fun getConfigurator(): SollaRenCartVM = cart

    /**
     * Emits IdleState. It serves as a missing-products dialog action and runs after a failed order
     * refresh.
     */
    private fun invalidateOrderList() {
        resultCallback?.invoke(IdleState.INSTANCE)
    }

    override fun setNavigationListener(navigator: FragmentNavigator) {
        navigator2 = navigator
    }

    override fun getFilterState(): ProductDetailData = fullProductVMDetail

    
    /**
     * Shows loading first, because onPaymentIntentionFetched dismisses dialogs whether the call
     * succeeds or fails.
     */
    private fun fetchPaymentIntention() {
        view?.refreshView()
        fullStoreUseCase.requestPaymentIntention(fullStation.apies.toInt(), paymentIntentionDM.id) { snapshot, e -> onPaymentIntentionFetched(snapshot as WalletSnapshot?, e) }
    }

    /**
     * The snapshot is stored before ServiceSuccess is emitted, so an observer that reads
     * getLoadingState gets the new data. A failure is only logged and emits no state.
     */
    private fun onPaymentIntentionFetched(snapshot: WalletSnapshot?, e: Throwable?) {
        view?.dismissDialogs()
        snapshot?.let { storePaymentsData(it) }
        snapshot?.let {
            resultCallback?.invoke(ServiceSuccess.INSTANCE)
        }
        e?.let { LogUtils2.logException(it) }
    }

    /**
     * Returns true only for UnavailableProductsException, after its products go through the
     * removal dialog. Every other error is left for the caller to handle.
     */
    private fun handleSessionError(e: Throwable?, action: PaymentAction): Boolean {
        var handled = false

        if (e is UnavailableProductsException) {
            handleProductRemovals(action, e.products as List<FullProductDM>)
            handled = true
        }

        return handled
    }

    /**
     * Matching uses equals through contains and indexOf, and a matched product takes the incoming
     * quantity rather than adding to it. Example: cart [A×2] merged with [A×5, B×1] becomes [A×5,
     * B×1]. Cart observers are refreshed once, at the end.
     */
    private fun mergeIntoCart(list: List<FullProductDM>) {
        val products = cart.productList

        list.forEach {
            if (products.contains(it)) {
                products[products.indexOf(it)].quantity = it.quantity
            } else {
                products.add(it)
            }
        }

        cart.refreshAll()
    }

    // For a partial card error the order is reloaded right away instead of returning an action
    private fun createFlowAction(allMissing: Boolean, errorState: ErrorMessageState?): Any? {
        // Mapping: PaymentProductsErrorMessages gives doubleBack when all products are missing,
        // otherwise pressBack. MultipleProductsErrorDialog gives pressBack or invalidateOrderList.
        // MultipleProductsErrorMessages gives pressBack only when all are missing.
        // MultipleProductsErrorCard with all missing gives null. Any other state, null included,
        // gives pressBack.
        var resultFlowAction: Any? = null

        when (errorState) {
            is PaymentProductsErrorMessages -> {
                resultFlowAction = if (allMissing) {
                    ::doubleBack
                } else {
                    view::pressBack
                }
            }
            is MultipleProductsErrorCard -> {
                if (!allMissing) {
                    reloadOrder()
                    // Unit is not a function, so the dialog's confirm callback does nothing in
                    // this case.
                    return Unit
                }
            }
            is MultipleProductsErrorDialog -> {
                return if (allMissing) {
                    view::pressBack
                } else {
                    ::invalidateOrderList
                }
            }
            is MultipleProductsErrorMessages -> {
                if (allMissing) {
                    return view::pressBack
                }
            }
            else -> {
                resultFlowAction = view::pressBack
            }
        }

        return resultFlowAction

    }

    /**
     * A session error emits EmptyState. Any other error emits a ProductQuantity whose quantity
     * holds the first API error code, except in the 1412 case below.
     */
    private fun handlePaymentError(e: Throwable) {
        // Re-enables redemptions so the next attempt sends the reward again.
        rewardsDisabled = false
        val isSessionError = handleSessionError(e, PaymentAction.PROCESS_PAYMENT)

        if (isSessionError) {
            resultCallback?.invoke(EmptyState.INSTANCE)
        }
        else{
            val stateReturned = ProductQuantity()

            if (e is YpfException) {
                var errorCode : Int
                val errors = e.errors

                if (errors != null && errors.isNotEmpty()) {
                    // Only the first error counts, and a null code becomes 0. A non-YpfException
                    // or an empty error list leaves the ProductQuantity default.
                    errorCode = errors[0].errorCode ?: 0
                    stateReturned.quantity = errorCode
                }
            }

            val isFeatureFlagEnabled = hasPreference(this, FeatureFlag.DNI_VALIDATION_SUSPICIOUS)
            // With error 1412 and the flag on, a validation alert replaces the state emission, and
            // the purchase flags are cleared from the alert's callback.
            if (e.isErrorCode1412() && isFeatureFlagEnabled) {
                view?.showAlert(ValidationArgVM(userName = interactor.userData.firstName, isValidationMode = true, isVoluntary = true)) {
                    interactor.clearPurchaseFlags()
                }
            } else {
                resultCallback?.invoke(stateReturned)
            }
        }
    }

    private fun onPaymentResult(u: PaymentRsDM?, e: Throwable?) {
        // A non-null response whose status is not "0", with no error, produces no callback at all.
        if (u != null && u.paymentStatus == "0") {
            paymentRs = u
            resultCallback?.invoke(SuccessState.INSTANCE)
        }
        e?.let {
            LogUtils2.logException(e)
            handlePaymentError(e)
        }
    }

    private fun handleProductRemovals(v: PaymentAction, list: List<FullProductDM>) {
        val quantityParams = cart.productList.size
        // The cart size is taken before the missing products are removed, so the builder compares
        // the missing count against the full cart.
        val paymentReceiptBuilder = MissingProductsDialogBuilder(v, list, quantityParams, navigator)
        // The returned action is a function reference, invoked when the dialog is confirmed, except
        // in the partial card case, where the order reloads immediately.
        val resultFlowAction = createFlowAction(paymentReceiptBuilder.allMissing, paymentReceiptBuilder.action)

        // The dialog callback invokes the flow action
        view?.showItem(paymentReceiptBuilder.buildDialog { (resultFlowAction as? () -> Unit)?.invoke() })

        // Removal matches by equals. The removed products go into selectedProducts, and the
        // removal happens after the dialog is shown.
        list.forEach {
            cart.productList.remove(it)
            cart.selectedProducts.add(it)
        }

        cart.refreshAll()
    }

    /**
     * Runs after a confirmed station switch. Success refreshes totals and opens order creation.
     */
    private fun onSimulateResult(dm: FullStoreOrderSimulateRsDM?, e: Throwable?) {
        view?.dismissDialogs()

        if (dm != null) {
            cart.refreshTotals()
            navigate(R.id.action_bribeRex_to_createOrder)
        }

        e?.let {
            val handled = handleSessionError(e, PaymentAction.SHOW_ORDER_DETAIL)

            if (!handled) {
                // fullStation was changed inside the confirmation lambda before simulateOrder, so
                // an unhandled error reverts it here.
                fullStation = previousFullStation
                showErrorDialog(R.string.switch_full_store_error_title, R.string.switch_full_store_error_msg, null)
            }

            LogUtils2.logException(e)
        }
    }

    private fun placeOrder(list: List<FullProductDM>) {
        // Shows progress; onPlaceOrderResult hides it whether the call succeeds or fails.
        view?.setVisibility(true)
        fullStoreUseCase
            .fetchProducts(fullStation.apies, "FULL_STORE", list) { b, e ->
                onPlaceOrderResult(
                    list,
                    b as FullStoreOrderWrapper?,
                    e
                ) }
    }

    private fun onPlaceOrderResult(orderList: List<FullProductDM>, b: FullStoreOrderWrapper?, e: Throwable?) {
        view?.setVisibility(false)

        b?.let {
            // The server's product list replaces the cart, and the requested list is then merged
            // back in. Requested quantities therefore win, and products the server omitted are
            // added again.
            cart.productList = b.fsOrderSimulateRsDM.products.toMutableList()
            this.paymentIntentionDM = b.paymentIntentionRsDM
            this.balances = b.balancesDM
            cart.setBenefits(b.redemptions)
            mergeIntoCart(orderList)
        }

        e?.let {
            val handled = handleSessionError(e, PaymentAction.NOTIFY_ORDER_CHANGED)

            if (!handled) {
                // An unhandled refresh error shows a dialog without an accept action and resets
                // the observer with IdleState.
                showErrorDialog(R.string.dialog_refresh_error_title, R.string.dialog_refresh_error_message, null)
                invalidateOrderList()
            }
            LogUtils2.logException(e)
        }
    }

    private fun addProductToCart(dm: FullProductDM) {
        mergeIntoCart(listOf(dm))
        // Leaves the product detail screen after the merge.
        view?.pressBack()
    }

    private fun storePaymentsData(snapshot: WalletSnapshot) {
        // The total is read from cart.getRemainingAmount at this moment. Later cart changes are
        // not reflected until storePaymentsData runs again.
        paymentsData =
            PaymentsData(snapshot.cardBrandList, snapshot.cardIssuersList, snapshot.walletDM, OrderTotal.Builder().setTotalAmount(cart.getRemainingAmount()).build(), snapshot.decBalance)
    }

    private fun onStationSelected(station: Stations) {
        if (!balanceLoaded) {
            // A failed or zero fetch keeps the limit from onStart and allows a retry on the next
            // selection.
            fullStoreUseCase.fetchMinAmount { balance, e -> onBalanceFetched(balance as Float?, e) }
        }

        // fullStation is read only when the cart has products, so by then it must already be
        // initialized. An empty cart or the same apies takes the else branch.
        if (!cart.productList.isEmpty() && fullStation.apies != station.apies) {
            previousFullStation = fullStation

            if(returningToOrder) {
                fullStation = station
                reloadOrder()
            } else {
                // The station changes only after the user confirms. simulateOrder then validates
                // the cart at the new station.
                view?.showConfirmation { fullStation = station; simulateOrder() }
            }
        } else {
            if (returningToOrder) {
                returningToOrder = false
                // The station is left unchanged here, and the user returns to the existing order.
                navigator2?.popBackStackFull(R.id.myOrderFragment, false)
            } else {
                fullStation = station
                navigate(R.id.action_bribeRex_to_createOrder)
            }
        }
    }

    private fun onBalanceFetched(balance: Float?, e: Throwable?) {
        if (balance != null && balance > 0) {
            balanceLoaded = true
            cart.setLimit(balance)
        }
    }

    private fun showErrorDialog(titleId: Int, messageId: Int, accept: (() -> Unit)?) {
        view?.showRetryDialog(titleId, messageId, accept)
    }

    /**
     * Sends the current cart products so the server recomputes the order at fullStation.
     */
    private fun reloadOrder() {
        view?.refreshView()
        fullStoreUseCase.fetchProducts(fullStation.apies, "FULL_STORE", cart.productList) { b, e -> onReloadResult(b as FullStoreOrderWrapper?, e) }
    }

    private fun onReloadResult(b: FullStoreOrderWrapper?, e: Throwable?) {
        view?.dismissDialogs()

        b?.let {
            // Unlike onPlaceOrderResult, nothing is merged back: the server's list replaces the
            // cart outright.
            cart.productList = b.fsOrderSimulateRsDM.products.toMutableList()
            this.paymentIntentionDM = b.paymentIntentionRsDM
            this.balances = b.balancesDM
            cart.setBenefits(b.redemptions)
            cart.refreshTotals()

            if (returningToOrder) {
                returningToOrder = false
                navigator2?.popBackStackFull(R.id.myOrderFragment, false)
            } else {
                navigate(R.id.action_createOrder_to_myOrder)
            }
        }

        e?.let {
            val handled = handleSessionError(e, PaymentAction.SHOW_ORDER_DETAIL)

            if (!handled) {
                var titleId = R.string.dialog_simulation_error_title_product_detail
                var messageId = R.string.dialog_simulation_error_message_product_detail

                // A failed reload after a station switch restores the previous station and uses
                // the switch-error texts. Any other failure uses the product-detail simulation
                // texts.
                if (returningToOrder) {
                    returningToOrder = false
                    fullStation = previousFullStation
                    titleId = R.string.switch_full_store_error_title
                    messageId = R.string.switch_full_store_error_msg
                }
                showErrorDialog(titleId, messageId, null)
            }

            LogUtils2.logException(e)
        }
    }

    private fun openFeedback() {
        // Requires paymentRs, paymentsData, paymentIntentionDM and fullStation to be set, which
        // means this runs after a payment succeeded.
        val paymentReceiptBuilder = PaymentReceiptBuilder(paymentRs, paymentsData.cardBrandList, cart.productList, navigator)

        val seller = fullStation.address

        val orderID = paymentIntentionDM.id

        val quantity = paymentReceiptBuilder.buildReceipt(seller, orderID.toString())

        val arguments = ArgumentsBuilder().putSerializable("FeedbackData", quantity)

        // The receipt goes in as "FeedbackData" together with the station, and request code 209 is
        // passed to the opened screen.
        openScreen(this, R.id.fullStoreFeedbackActivity, arguments.putParcelable("Stations", fullStation).putInt("REQUEST_CODE12", 209))

    }

    private fun createOrder(list: List<FullProductDM>) {
        view?.refreshView()
        // Uses the intention id from the last place-order or reload result together with the list
        // the user confirmed.
        fullStoreUseCase.fetchPaymentIntentionAndDiscounts(paymentIntentionDM.id, fullStation.apies.toInt(), "FULL_STORE", list) { b, e -> onCreateOrderResult(list, b as FullStoreOrderWrapper?, e) }
    }

    private fun onCreateOrderResult(orderList: List<FullProductDM>, b: FullStoreOrderWrapper?, e: Throwable?) {
        view?.dismissDialogs()

        b?.let {
            this.paymentIntentionDM = b.paymentIntentionRsDM
            mergeIntoCart(orderList)
            // paymentsData is replaced only when the response carries card info; otherwise the
            // previous value stays.
            b.cardInfoWrapper?.let { storePaymentsData(it) }
            navigator2?.goToFSAction(R.id.action_myOrder_to_paymentsComponent, null, null)
        }

        e?.let {
            LogUtils2.logException(e)
            val handledError = handleSessionError(e, PaymentAction.GO_TO_PAY)

            if (!handledError) {
                // An unhandled error emits CancelledState. Unavailable products are handled
                // through the dialog instead.
                resultCallback?.invoke(CancelledState.INSTANCE)
            }
        }
    }

    private fun simulateOrder() {
        view?.refreshView()
        // Sends the cart to the already-updated fullStation. onSimulateResult restores the
        // previous station on failure.
        fullStoreUseCase.fetchSimulatedOrder(fullStation.apies, cart.productList) { dm, e -> onSimulateResult(dm as FullStoreOrderSimulateRsDM?, e) }
    }

    private fun checkNetworkAvailable(): Boolean {
        if (networkUtils.isConnected()) return true
        // When offline, the screen shows its content and the caller skips its request.
        view?.showContent()
        return false
    }

    private fun processPaymentRequest(e: PaymentMethodInstallmentState) {
        try {
            val pm = e.paymentMethod
            val rq = PaymentsRq()
            val builtData = ArgumentsBuilder()

            // The installment plan and count are set only when an installment was chosen.
            if (e.installment != null) {
                rq.setInstallmentsPlanId(e.installment.installmentsPlanId)
                rq.setInstallments(e.installment.quantity)
            }

            rq.setPaymentType(pm.paymentMethodCode)
            rq.setWalletPaymentMethodId(pm.id)

            // Only bank cards carry the fingerprint session id and a CVV. The CVV comes from
            // e.paymentMethodId through encryptionRSAManager.localize, or from an empty string
            // when that id is null.
            if (pm is PmBankCardDM) {
                rq.setFingerPrintSessionId(pm.fingerPrintCs)
            }

            val detail = PaymentMethodLabels.getLabel(pm)
            builtData.putString("payment_method_name", detail)

            rq.setPaymentIntentionId(paymentIntentionDM.id)
            rq.setDeviceInfo(DeviceSDK.c().b())

            if (pm is PmBankCardDM) {
                rq.setCvv(encryptionRSAManager.localize(e.paymentMethodId ?: ""))
            }

            val redemptionList = cart.getSelectedBenefits()

            if (redemptionList != null) {
                // Only the first selected benefit is used. If it has no rewards, an empty reward
                // list is still set.
                val redemption = redemptionList.firstOrNull()
                if (redemption != null && !rewardsDisabled) {
                    val rewards = ArrayList<Reward>()
                    redemption.rewards?.firstOrNull()?.let {
                        // The reward object is changed in place, so the benefit held in the cart
                        // also ends up with quantity 1.
                        it.quantity = 1
                        rewards.add(it)
                    }
                    rq.setRedemptions(rewards)
                }
            }


            fullStoreUseCase.makePayment2(rq, fullStation.apies, cart.productList) { d, e -> onPaymentResult(d as PaymentRsDM?, e) }
            // The analytics event is sent after the payment call starts and carries the payment
            // method label.
            sendEvent(this, "purchase_confirm_button", builtData)
        } catch (ex: Exception) {
            // An exception before makePayment2 means no request, no event and no state for the
            // observer; it is only logged.
            LogUtils2.logException(ex)
        }
    }

    /**
     * Used when every product in a payment is missing, to step back two screens.
     */
    private fun doubleBack() {
        view?.let {
            it.pressBack()
            it.pressBack()
        }
    }

    override fun getSelectedStations(): Stations {
        // Throws if no station has been set yet.
        return fullStation
    }

    /**
     * ON_PURCHASE is true only between onStart and onHostDestroyed.
     */
    override fun onHostDestroyed() {
        saveUserFlag(this, "ON_PURCHASE", false)
    }

    /**
     * Handles navigation between views, including payments, on full store
     */
    override fun setCallback(event: ScreenState) {
        // Only reload and order creation check connectivity first. Unknown events are ignored.
        when (event) {
            is OrderReloadState -> if (checkNetworkAvailable()) {
                reloadOrder()
            }
            is ProductDetailState -> {
                addProductToCart(event.fullProductDM)
            }
            is OrderProductsListState -> if (checkNetworkAvailable()) {
                createOrder(event.orderProductsList)
            }
            is PaymentMethodInstallmentState -> {
                processPaymentRequest(event)
            }

            is FeedbackState -> {
                openFeedback()
            }

            is PaymentIntentionState -> fetchPaymentIntention()

            is BooleanState -> rewardsDisabled = !event.enabled

            is FailedState -> {
                // Leaving the tutorial goes to the station picker when no station is known,
                // otherwise straight to order creation.
                navigate(
                    if (!this::fullStation.isInitialized)
                        R.id.action_fullStoreTutorial_to_bribeRex
                    else
                        R.id.action_fullStoreTutorial_to_createOrder
                )
            }

            is StationSelectedState -> onStationSelected(event.stationSelected)

            is ProductCategoryState -> {
                // Stored before navigating so the detail screen can read it through
                // getFilterState.
                fullProductVMDetail = ProductDetailData(event.fullProductDM, event.categoryName)
                navigate(R.id.action_createOrder_to_productDetail)
            }

            is CancelOrderState -> {
                // returningToOrder is set only after the user confirms, and it then steers the
                // next station selection.
                view?.showConfirmation { returningToOrder = true; navigate(R.id.action_myOrder_to_bribeRex) }
            }


            is RangeState -> {
                // The event's end is used as the title id and its start as the message id.
                showErrorDialog(event.end, event.start, null)
            }

            is ErrorTypeState -> {
                // The boolean result is discarded, so errors other than unavailable products have
                // no effect here.
                handleSessionError(event.ex, event.type)
            }
            is OrderProductsState -> {
                // Unlike the other order requests, this one skips the connectivity check.
                placeOrder(event.orderProductsList)
            }
            else -> {}
        }
    }

    override fun observeState(callback: Function1<Any?, Unit>?) {
        // Replaces any previous observer.
        resultCallback = callback
    }

    override fun isActive(): Boolean {
        // Both return paths give false. When nothing is playing and the cart has items, the screen
        // closes only after the user confirms, and the cart is cleared first. With an empty cart
        // it closes at once. While playing, only the progress is hidden.
        view?.setVisibility(false)
        val playing = isPlaying(this)
        if (!playing && cart.productList.isNotEmpty()) {
            view?.
                onRetry { cart.clearProducts(); view?.finishScreen() }
            return false
        }
        if (!playing) {
            view?.finishScreen()
        }
        return false
    }

    override fun getLoadingState(): PaymentsData {
        // Throws until a wallet snapshot has been stored.
        return paymentsData
    }

    override fun onStart() {
        // The flag stays true until onHostDestroyed. The cart limit starts from the stored
        // minimum, and onBalanceFetched may replace it later.
        saveUserFlag(this, "ON_PURCHASE", true)
        this.cart.setLimit(getFloatPreference(this, FloatConfigKey.MINIMUM_GATEWAY_AMOUNT))

        view?.let {
            val arg : Arguments? = it.navigationEvents
            if (arg != null) {
                val isOrderTutorialSeen : Boolean = getUserBoolean(this, "FULL_TUTORIAL_SEEN")
                var destination = 0

                // Tutorial seen with a station: the selection runs at once and the destination
                // stays 0. Seen without a station: the station picker. Not seen: the tutorial,
                // with the passed station kept for later.
                if (isOrderTutorialSeen) {
                    if (arg.hasExtra("ARG_STATION_DETAIL")) {
                        fullStation = arg.getParcelable("ARG_STATION_DETAIL")
                        setCallback(StationSelectedState(fullStation))
                    } else {
                        destination = R.id.bribeRexFragment
                    }
                } else {
                    if (arg.hasExtra("ARG_STATION_DETAIL")) {
                        fullStation = arg.getParcelable("ARG_STATION_DETAIL")
                    }
                    destination = R.id.fullStoreTutorialFragment
                }

                // Runs only when navigation arguments exist, even when the destination is 0.
                displayAlert(this, destination, R.navigation.activity_full_store_navigation, view?.router)
            }
        }

        // Every cart change emits LoadingState to the observer while the view's lifecycle is
        // active.
        view?.let { v -> cart.getCart().observe(v) {
            resultCallback?.invoke(LoadingState.INSTANCE)
        } }
    }

}
