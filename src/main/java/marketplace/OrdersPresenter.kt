package marketplace

import androidx.compose.runtime.toMutableStateList
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.marketplace.domain.MarketplaceOrderDM
import com.alretia.data.model.marketplace.domain.OrderHistoryDM
import com.alretia.data.model.marketplace.domain.OrderStatusDM
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.marketplace.MarketplaceInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2.logException
import com.alretia.jpm.utils.models.marketplace.ToastErrorData
import app.device.DeviceUtils
import app.dialog2.DialogConfig
import dialog.MarketplaceTokenErrorDialogState
import app.dialog2.NetworkErrorDialogState
import app.dialog2.GenericErrorDialogState
import app.player.getStringResource
import app.player.getUserString
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.network2.ConnectivityChecker
import javax.inject.Inject

/**
 * Presenter for the marketplace orders screen
 */
class OrdersPresenter @Inject constructor(
    private val useCase: MarketplaceInteractor,
    private val networkUtils: ConnectivityChecker,
    private val deviceUtils: DeviceUtils
) : BasePresenter<ProductListView>(), ProductDetailView {

    /**
     * Starts in the loading state so progress shows until the first orders arrive.
     */
    private var screenState = MutableStateFlow(
        OrdersScreenState(
            isLoading = true
        )
    )

    /**
     * read-only state of the orders screen
     */
    private val stateFlow = screenState.asStateFlow()

    /**
     * Set only when loadOrders finds no connection. It makes the next RETRY_SERVICE reload the
     * orders instead of opening the web page.
     */
    private var retryPending = false
    /**
     * Kept so that the retry button of the network toast reloads the history of the same order.
     */
    private var selectedOrderId = 0

    private fun observeScreenEvents() {
        // Each flag is reset to false once handled, so the same event is not acted on again at a
        // later resume.
        observeResume(0) { screenEvents ->
            // retry loading the orders or open the marketplace web page
            if (screenEvents.get("RETRY_SERVICE") == true) {
                if (retryPending) {
                    retryPending = false
                    loadOrders()
                } else {
                    openWebRedirect()
                }
                screenEvents["RETRY_SERVICE"] = false
            } else if (screenEvents.get("CLOSE_MAIN_VIEW") == true) {
                // handle a request to close the main view
                view?.finishScreen()
                screenEvents["CLOSE_MAIN_VIEW"] = false
            }
        }
    }

    /**
     * builds the toast data for the given error type
     *
     * @param error type of the error to show
     */
    private fun buildErrorState(error: CartErrorType) : ToastErrorData = when (error) {
        CartErrorType.NONE -> ToastErrorData()
        // The retry button hides the toast before it reloads, so a second failure can show a fresh
        // toast.
        CartErrorType.ERROR_NETWORK -> ToastErrorData(
            textBtn = getStringResource(R.string.toast_purchase_error_button_internet),
            description = getStringResource(R.string.toast_purchase_error_description_internet),
            actionBtn = {
                hiddenToast()
                loadOrderHistory(selectedOrderId)
            }
        )
        CartErrorType.ERROR_SERVICE -> ToastErrorData(
            title = getStringResource(R.string.toast_purchase_error_title),
            textBtn = getStringResource(R.string.toast_purchase_error_button),
            description = getStringResource(R.string.toast_purchase_error_description),
            actionBtn = ::hiddenToast
        )
    }

    private fun loadOrders() {
        if (networkUtils.isConnected()) {
            useCase.getOrders(::onOrdersLoaded)
        } else {
            // The network dialog's retry comes back as RETRY_SERVICE, which reads this flag.
            retryPending = true
            showGenericError(NetworkErrorDialogState.instance)
        }
    }

    /**
     * opens the generic error view with the passed [dialogState]
     */
    private fun showGenericError(dialogState: DialogConfig) {
        openScreen(
            R.id.action_marketplaceHome_to_genericErrorDlgCompose,
            ArgumentsBuilder()
                .putParcelable("ARG_GENERIC_ERROR_DATA", dialogState.toErrorConfig())
        )
    }

    /**
     * hides the current error toast
     */
    private fun hiddenToast() {
        setErrorState(type = CartErrorType.NONE)
    }

    private fun onOrdersLoaded(
        orders: List<MarketplaceOrderDM>?,
        throwable: Throwable?
    ) {
        // Any exception while the state is built is only logged, so the screen keeps its previous
        // state.
        try {
            view?.let {
                // A non-null orders list still replaces the state after the server dialog is
                // opened.
                if (throwable != null) {
                    logException(throwable)
                    showGenericError(GenericErrorDialogState())
                }
                orders?.let {
                    // This replaces the whole state, which clears any toast and every expanded
                    // flag.
                    screenState.value = OrdersScreenState(
                        isLoading = false,
                        orders = orders.toMutableStateList()
                    )
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * opens the marketplace web page with the received token
     */
    private fun onRedirectTokenLoaded(
        marketPlaceTokenDM: MarketPlaceTokenDM?,
        throwable: Throwable?
    ) {
        // The list is hidden on both success and failure.
        view?.setListVisible(false)
        marketPlaceTokenDM?.let { mpToken ->
            val url = getUserString("URL_MARKETPLACE")
            // The token is appended directly to the configured URL string.
            deviceUtils.openUrl(url + mpToken.marketplaceToken)
        }
        throwable?.let { error ->
            showGenericError(MarketplaceTokenErrorDialogState)
            logException(error)
        }
    }

    /**
     * emits the toast for the given error type
     */
    private fun setErrorState(type: CartErrorType) {
        // Copies the current state so that only the toast changes; orders and the loading flag are
        // kept.
        screenState.value = screenState.value.copy(
            showToast = type to buildErrorState(type)
        )
    }

    /**
     * Shows a service error if the request failed and updates the screen state with
     * the order history data to be presented
     *
     * @param orderHistoryDM contains the order id and its purchase state history
     * @param throwable represents an error if present
     */
    private fun onOrderHistoryLoaded(orderHistoryDM: OrderHistoryDM?, throwable: Throwable?) {
        val view = this.view
        view?.let {
            // This undoes the setListVisible(true) from loadOrderHistory, whatever the result.
            view.setListVisible(false)
            throwable?.let { throwable ->
                setErrorState(CartErrorType.ERROR_SERVICE)
                logException(throwable)
            }

            // update data to show
            orderHistoryDM?.also { oh ->
                updateOrderHistory(oh.id, oh.stateHistory.toMutableList())
            }
        }
    }

    /**
     * updates order history state in order screen and set the order as expanded
     *
     * @param orderId Order id related to the state history
     * @param states Order state history
     */
    private fun updateOrderHistory(orderId: Int, states: List<OrderStatusDM>) {
        // MutableStateFlow.update retries on concurrent writes, so the lambda may run more than
        // once and must stay free of side effects.
        screenState.update {
            it.copy(
                orders = it.orders.map { order ->
                    if (order.id == orderId) {
                        // Only the matching order is replaced. If no order has orderId, the list
                        // keeps the same contents.
                        order.copy(
                            history = states,
                            expanded = true
                        )
                    } else {
                        order
                    }
                }
            )
        }
    }

    /**
     * toggle order item expanded state indicator
     *
     * @param id represents the [MarketplaceOrderDM].id
     */
    override fun toggleOrderExpanded(id: Int) {
        screenState.update {
            it.copy(
                orders = it.orders.map { order ->
                    if (order.id == id) {
                        // Only expanded flips; any stateHistory already loaded stays in place.
                        order.copy(
                            expanded = order.expanded.not()
                        )
                    } else {
                        order
                    }
                }
            )
        }
    }

    /**
     * gets order state history from backend
     *
     * @param orderId id of the order to get state history
     */
    override fun loadOrderHistory(orderId: Int) {
        if (networkUtils.isConnected()) {
            // The tracking event is sent only when the request is actually made.
            sendEvent("marketplace_mypurchases_tracking")
            view?.setListVisible(true)
            // Stored before the request so that the network-toast retry targets this order.
            selectedOrderId = orderId
            useCase.getOrderHistory(
                orderId,
                ::onOrderHistoryLoaded
            )
        } else {
            // show no connection error
            setErrorState(CartErrorType.ERROR_NETWORK)
        }
    }

    /**
     * requests a marketplace token and opens the marketplace web page with it
     */
    override fun openWebRedirect() {
        if (networkUtils.isConnected()) {
            // Offline goes to the network dialog without setting retryPending. Its retry therefore
            // calls openWebRedirect again.
            sendEvent("marketplace_mypurchases_redirection_web")
            view?.setListVisible(true)
            useCase.getMarketplaceToken(::onRedirectTokenLoaded)
        } else {
            // show no connection error
            showGenericError(NetworkErrorDialogState.instance)
        }
    }

    // region ProductDetailView implementation
    override fun getErrorHandler(): StateFlow<OrdersScreenState> = stateFlow
    // endregion

    override fun onResume() {
        observeScreenEvents()
        // The state is replaced wholesale, dropping toasts and expanded orders before the reload.
        screenState.value = OrdersScreenState(
            isLoading = true
        )
        loadOrders()
    }
}
