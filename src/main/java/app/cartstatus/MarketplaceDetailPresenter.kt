/*
 * Presents a marketplace product detail. On start it reads ID_PRODUCT from the view's navigation
 * arguments, switches loading on and fetches the product together with the cart. Results are
 * published as copies of DetailProductState through a state flow the view gets from getRouter2.
 * Cart quantities per product id are cached and used to set the loaded product's quantity. Adding
 * to cart reloads the cart count and reopens the detail, while errors place a toast in state.
 * Connection failures are retried with a counter shared across attempts.
 */
package app.cartstatus

import com.alretia.data.model.marketplace.domain.CartDM
import com.alretia.data.model.marketplace.domain.ProductAndCartWrapper
import com.alretia.data.model.marketplace.domain.UpdateProductDM
import com.alretia.jpm.domain.marketplace.MarketplaceInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2.logException
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.models.marketplace.ToastErrorData
import com.alretia.jpm.R
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.player.getStringResource
import app.player.isPlayerVisible
import app.network2.ConnectivityChecker
import app.arguments.ArgumentsBuilder
import app.dialog2.DialogConfig
import app.dialog2.GenericErrorDialogState
import app.dialog2.NetworkErrorDialogState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import marketplace.MarketplaceProductVM
import marketplace.toProductVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.net.SocketException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlin.Pair

class MarketplaceDetailPresenter @Inject constructor(
    private val useCase: MarketplaceInteractor,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<CartStatusView>(), StatusView {

    /**
     * Single source of screen state. Every update assigns a modified copy, so collectors of
     * router2 see each change.
     */
    private val _state = MutableStateFlow(DetailProductState())
    private val router2: Flow<DetailProductState> = _state.asStateFlow()
    override fun getRouter2() = router2
    /**
     * Pairs of product id and quantity. Debounced by 1000 ms, so only the last pair emitted within
     * a quiet second reaches updateProductQuantity, on the main thread.
     */
    private val renewLoadProduct = PublishSubject.create<Pair<Int, Int>>()
    /**
     * Keyed by Long product id. Ids from the view model are Int and are converted with toLong
     * before lookup or write.
     */
    private val quantities = hashMapOf<Long, Int>()
    /**
     * -1 means no id yet, and is also the fallback when the argument is missing.
     */
    private var productId: Int = -1
    /**
     * Counts consecutive connection-failure retries. It is reset after a successful load or after
     * giving up.
     */
    private var retryCount = 0

    init {
        setDomainBase(useCase)
        renewLoadProduct.debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateProductQuantity(it.first, it.second) }
    }


    /**
     * Offline, the cart count is skipped silently with no dialog.
     */
    private fun loadCart() {
        if (networkUtils.isConnected()) {
            view?.onDismiss()
            useCase.getCartCount(::onCartCountLoaded)
        }
    }

    private fun openProductDetail(product: MarketplaceProductVM, quantity: Int) =
        view?.also {
            it.dismissDialogs()
            it.onStatusChanged(product, quantity, this)
        }

    private fun onProductLoaded(productAndCartWrapper: ProductAndCartWrapper?, error: Throwable?) {
        error?.let {
            // Connection failures are retried up to 5 times, one second apart
            if ((it is SSLException || it is SocketException) && retryCount < 5) {
                // Loading is switched on only at the first retry, so it stays on across the
                // following attempts.
                if (retryCount == 0) _state.value = _state.value.copy(isLoading = true)
                retryCount++
                RxUtils.scheduleSeconds(1) { loadProduct(productId) }
            } else {
                // Any other error type, or the sixth consecutive connection failure, lands here.
                // The counter reaches 5 after five retries, so the next failure fails `retryCount
                // < 5`, restarts the counter and shows the generic error.
                retryCount = 0
                _state.value = _state.value.copy(isLoading = false)
                showGenericError(errorConfig = GenericErrorDialogState())
            }
            logException(it)
        }
        // Error and result are handled independently, so a call that supplies both runs both
        // branches.
        productAndCartWrapper?.let {
            retryCount = 0
            updateQuantities(cart = it.cart)
            val product = it.product.toProductVM().apply {
                // The cache was just refreshed from this cart. A product absent from the cart and
                // never changed locally gets 0.
                quantity = if (quantities.containsKey(id.toLong())) quantities.getValue(id.toLong()) else 0
            }
            _state.value = _state.value.copy(isLoading = false, product = product)
        }
    }

    /**
     * onRetry runs first whenever a view is attached. An error hides progress and sets the
     * ERROR_LOAD_CART toast. A positive count shows the status, while 0 or less hides progress. If
     * both values are null, only onRetry runs.
     */
    private fun onCartCountLoaded(count: Int?, error: Throwable?) {
        view?.let {
            it.onRetry()
            if (error != null) {
                it.hideProgress()
                updateCartError(cartError = CartError.ERROR_LOAD_CART)
            }
            if (count != null) {
                if (count > 0) {
                    it.showStatus(count)
                } else {
                    it.hideProgress()
                }
            }
        }
    }

    /**
     * The toast is built from the same error, so the error kind and its content stay matched.
     */
    private fun updateCartError(cartError: CartError) {
        _state.value = _state.value.copy(showToast = Pair(cartError, buildToast(cartError)))
    }

    /**
     * Entries are overwritten per id, but the map is not cleared. Products missing from this cart
     * keep their earlier cached quantity.
     */
    private fun updateQuantities(cart: CartDM) {
        for (product in cart.products) {
            quantities[product.id] = product.quantity
        }
    }

    /**
     * Success reloads the cart count, and failure sets the ERROR_ADD_CART toast.
     */
    private fun updateProductQuantity(id: Int, quantity: Int) {
        view?.refreshView()
        useCase.updateProduct(UpdateProductDM(id, quantity), ::onProductUpdated, ::onAddToCartError)
    }

    private fun onProductUpdated() {
        loadCart()
        view?.dismissDialogs()
    }

    /**
     * The cache is updated before the call returns, so a failed add still leaves the new quantity
     * in the map.
     */
    override fun onStatusChanged(product: MarketplaceProductVM, quantity: Int) {
        sendEvent("marketplace_detail_add_product")
        view?.refreshView()
        quantities[product.id.toLong()] = quantity
        useCase.loadProducts(product.id, quantity) { cartDM, throwable ->
            onAddToCartResult(product, quantity, cartDM, throwable)
        }
    }

    override fun onStart() {
        super.onStart()
        observeState()
        view?.let {
            // A missing argument bundle or key both give -1.
            productId = it.navigationEvents?.getInt("ID_PRODUCT", -1) ?: -1
            // This assigns a copy of the state with loading switched on.
            _state.value = _state.value.copy(isLoading = true)
            loadProduct(productId = productId)
        }
    }

    override fun onKeepBuying() {
        sendEvent("marketplace_detail_add_keeepbuying")
        view?.showError2()
    }

    override fun openShoppingCart() {
        sendEvent("marketplace_detail_add_shoppingcart")
        openScreen(R.id.marketplaceCartFragment)
    }

    /**
     * The cart count is refreshed on every resume.
     */
    override fun onResume() {
        loadCart()
    }

    /**
     * Clearing the cache makes the next load rebuild quantities from the cart response alone.
     */
    override fun onDestroyView2() {
        quantities.clear()
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.ic_back_arrow -> view?.showError2()
            R.id.ic_cart -> openShoppingCart()
        }
    }

    /**
     * Only the first matching flag is handled per callback. If both are true, RETRY_SERVICE runs
     * and CLOSE_MAIN_VIEW stays true until a later callback. Flags are reset after acting.
     */
    private fun observeState() = observeResume(0) {
        when {
            it["RETRY_SERVICE"] == true -> {
                loadProduct(productId = productId)
                it["RETRY_SERVICE"] = false
            }

            it["CLOSE_MAIN_VIEW"] == true -> {
                isPlayerVisible()
                it["CLOSE_MAIN_VIEW"] = false
            }
        }
    }

    /**
     * Both error toasts wire their button to hiddenToast, which returns the state to NONE with an
     * empty ToastErrorData.
     */
    private fun buildToast(cartError: CartError): ToastErrorData {
        return when (cartError) {
            CartError.ERROR_ADD_CART -> ToastErrorData(
                title = getStringResource(R.string.toast_add_cart_error_title),
                description = getStringResource(R.string.toast_add_cart_error_description),
                textBtn = getStringResource(R.string.toast_add_cart_error_button),
                actionBtn = ::hiddenToast
            )

            CartError.ERROR_LOAD_CART -> ToastErrorData(
                title = getStringResource(R.string.toast_cart_error_title),
                description = getStringResource(R.string.toast_cart_error_description),
                textBtn = getStringResource(R.string.toast_cart_error_button),
                actionBtn = ::hiddenToast
            )

            CartError.NONE -> ToastErrorData()
        }
    }

    /**
     * Offline gives the network error dialog rather than the generic one, and the retry counter is
     * left untouched.
     */
    private fun loadProduct(productId: Int) {
        if (networkUtils.isConnected()) {
            useCase.getProductDetailWithCart(productId) { productAndCartWrapper, error ->
                onProductLoaded(productAndCartWrapper = productAndCartWrapper, error = error)
            }
        } else {
            showGenericError(NetworkErrorDialogState.instance)
        }
    }

    private fun showGenericError(errorConfig: DialogConfig) {
        openScreen(
            R.id.action_marketplaceDetailProduct_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable(
                "ARG_GENERIC_ERROR_DATA", errorConfig.toErrorConfig()
            )
        )
    }

    private fun onAddToCartResult(
        product: MarketplaceProductVM,
        quantity: Int,
        cartDM: CartDM?,
        error: Throwable?
    ) {
        // Either callback, or both, may run depending on which values are non-null.
        cartDM?.let { onAddToCartSucceeded(product, quantity, it) }
        error?.let(::onAddToCartError)
    }

    private fun onAddToCartSucceeded(product: MarketplaceProductVM, quantity: Int, cart: CartDM) {
        // Any earlier error toast is cleared before the cart is reloaded and the detail reopened
        // with the new quantity.
        hiddenToast()
        loadCart()
        updateQuantities(cart = cart)
        openProductDetail(product = product, quantity = quantity)
    }

    private fun onAddToCartError(error: Throwable) {
        logException(error)
        // The toast is reset to NONE first, then replaced, so the state always moves to the new
        // error content.
        hiddenToast()
        updateCartError(cartError = CartError.ERROR_ADD_CART)
    }

    private fun hiddenToast() {
        updateCartError(cartError = CartError.NONE)
    }

}
