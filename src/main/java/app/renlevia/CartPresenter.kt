/*
 * Runs a marketplace shopping cart screen. It builds a state object whose callbacks point back
 * into this presenter, gives the view a StateFlow of it, and updates that flow as carts load,
 * products are deleted and quantities change. onStart must run before anything else, because it
 * sets up the lateinit state that every other method reads. A quantity tap changes the local cart
 * at once and sends an (id, quantity) pair to a subject. That subject's per-product debounce sends
 * only the final value to the server, and a failed update puts back the last cart loaded from the
 * server. Flags in the bundle that observeResume delivers trigger the confirmed delete-all, the
 * retry and the close actions.
 */
package app.renlevia

import app.arguments.ArgumentsBuilder
import app.build.ResourceConfigKey
import app.device.DeviceUtils
import app.dialog2.NetworkErrorDialogState
import app.dialog2.DialogConfig
import app.dialog2.GenericErrorDialogState
import app.environment.SessionConfigStore
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.isPlayerVisible
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.marketplace.domain.CartDM
import com.alretia.data.model.marketplace.domain.ProductMarketplaceDM
import com.alretia.data.model.marketplace.domain.UpdateProductDM
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.marketplace.MarketplaceInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.models.marketplace.ToastErrorData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.net.SocketException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CartPresenter @Inject constructor(
    private val useCase: MarketplaceInteractor,
    private val deviceUtils: DeviceUtils,
    private val networkUtils: ConnectivityChecker,
    private val environmentManager: SessionConfigStore
) : BasePresenter<ProductDetailView>() {

    /**
     * Created in onStart. Reading it earlier throws, because it is lateinit, so this includes any
     * callback that fires before onStart.
     */
    private lateinit var _cartState: MutableStateFlow<RenleViaState>
    private lateinit var renleViaState: RenleViaState
    /**
     * Assigned only in onCartLoaded when a cart arrives. restoreLocalCart reads it to undo local
     * quantity changes.
     */
    private lateinit var cartLocal: CartDM
    /**
     * Counts consecutive SSL or socket failures while loading. It goes back to zero only when a
     * cart is received.
     */
    private var retryCount = 0
    /**
     * True when the last loaded cart held exactly one product. A successful single delete then
     * skips the delete toast.
     */
    private var hasSingleProduct = false
    /**
     * Written by cacheProductQuantity before each add or remove. It falls back to 1 when the
     * product is not in the current cart.
     */
    private var cachedQuantity = 0
    /**
     * Pairs of product id and new quantity. The debounce applies to each id separately, so only
     * the last pair per id after a one-second pause reaches updateProduct.
     */
    private val productSubject: PublishSubject<Pair<Long, Int>> = PublishSubject.create()

    init {
        setDomainBase(useCase)
        // Only the last quantity change per product within a second is sent to the server
        productSubject
            .groupBy { it.first }
            .flatMap { it.debounce(1000, TimeUnit.MILLISECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread because of observeOn, so the view and state updates
                // inside updateProduct happen there.
                updateProduct(it.first, it.second)
            }
    }

    override fun onStart() {
        // Method references let the view's buttons call straight back into this presenter.
        renleViaState = RenleViaState(
            goToStore = ::goToStore,
            deleteAllProducts = ::deleteAllProducts,
            deleteProduct = ::deleteProduct,
            addProduct = ::addProduct,
            removeProduct = ::removeProduct
        )

        _cartState = MutableStateFlow(renleViaState)
        // The view gets a read-only flow, so state changes only through this presenter.
        view?.showDeleteDialog(_cartState.asStateFlow(), renleViaState)

        registerObservers()

        loadCart()
    }

    override fun onViewClicked(id: Int) {
        if (id == R.id.ic_back_arrow) {
            view?.showError2()
        }
    }

    private fun registerObservers() {
        // Each handled flag is set back to false so a later resume does not repeat the action. The
        // when runs only the first true branch per resume.
        observeResume(this, 0) { bundle ->
            when {
                bundle["marketplace_confirm_delete"] == true -> {
                    bundle["marketplace_confirm_delete"] = false
                    // On success the cart is replaced by an empty one with zero total and zero
                    // count, and no reload is made.
                    useCase.deleteAllProducts({
                        _cartState.value = _cartState.value.copy(
                            isLoading = false,
                            cart = CartDM(emptyList(), 0.0, 0)
                        )
                    }, { throwable -> onDeleteAllError(throwable) })
                }
                bundle["RETRY_SERVICE"] == true -> {
                    loadCart()
                    bundle["RETRY_SERVICE"] = false
                }
                bundle["CLOSE_MAIN_VIEW"] == true -> {
                    isPlayerVisible(this)
                    bundle["CLOSE_MAIN_VIEW"] = false
                }
            }
        }
    }

    /**
     * No server call is made here. The confirmation dialog reports back through the
     * marketplace_confirm_delete flag, which registerObservers handles.
     */
    private fun deleteAllProducts() {
        if (networkUtils.isConnected()) {
            sendEvent(this, EVENTS_DELETE_ALL)
            openScreen(this, R.id.action_marketplaceCart_to_confirmDialog)
        } else {
            setErrorState(DeleteError.ERROR_DELETE_ALL)
        }
    }

    private fun deleteProduct(productId: Int) {
        view?.let { productView ->
            if (networkUtils.isConnected()) {
                productView.refreshView()
                useCase.deleteProduct(
                    productId,
                    { onDeleteProductSuccess(productView) },
                    { throwable -> onDeleteOneError(throwable) }
                )
            } else {
                setErrorState(DeleteError.ERROR_DELETE_ONE)
            }
        }
    }

    private fun onDeleteProductSuccess(productView: ProductDetailView) {
        // The delete toast appears only when the cart did not hold exactly one product at the last
        // load.
        if (!hasSingleProduct) {
            showLoading()
        }
        productView.dismissDialogs()
        // After two seconds the cart is marked loading and reloaded. onCartLoaded clears isLoading
        // when a cart arrives.
        RxUtils.scheduleSeconds(2) { hideLoadingAndRefresh() }
    }

    private fun hideLoadingAndRefresh() {
        _cartState.value = _cartState.value.copy(isLoading = true)
        loadCart()
    }

    /**
     * NONE maps to a default ToastErrorData, which hiddenToast uses to clear the toast. Every
     * other case's button calls hiddenToast.
     */
    private fun buildErrorState(error: DeleteError): ToastErrorData =
        when (error) {
            DeleteError.NONE -> ToastErrorData()

            DeleteError.ERROR_DELETE_ONE -> ToastErrorData(
                title = getStringResource(this, R.string.toast_delete_one_product_title),
                description = getStringResource(this, R.string.toast_delete_one_product_description),
                textBtn = getStringResource(this, R.string.toast_delete_one_product_btn),
                actionBtn = ::hiddenToast
            )

            DeleteError.ERROR_DELETE_ALL -> ToastErrorData(
                title = getStringResource(this, R.string.toast_delete_all_product_title),
                description = getStringResource(this, R.string.toast_delete_all_product_description),
                textBtn = getStringResource(this, R.string.toast_delete_all_product_btn),
                actionBtn = ::hiddenToast
            )

            DeleteError.ERROR_UPDATE_PRODUCT -> ToastErrorData(
                title = getStringResource(this, R.string.toast_add_cart_error_title),
                description = getStringResource(this, R.string.toast_add_cart_error_description),
                textBtn = getStringResource(this, R.string.toast_add_cart_error_button),
                actionBtn = ::hiddenToast
            )
        }

    private fun copyProductsWithQuantity(
        cart: CartDM,
        itemId: Long,
        increase: Boolean
    ): List<ProductMarketplaceDM> {
        return cart.products.map { product ->
            if (product.id == itemId) {
                // Only the matching product changes, with no lower bound. For example, quantity 3
                // with increase false becomes 2, and quantity 1 becomes 0.
                val newQuantity = product.quantity.let { qty -> if (increase) qty + 1 else qty - 1 }
                product.copy(quantity = newQuantity)
            } else {
                product
            }
        }
    }

    private fun showGenericError(dialogState: DialogConfig) {
        // The dialog config is converted and passed as a parcelable under ARG_GENERIC_ERROR_DATA
        // for the error dialog screen.
        openScreen(
            this,
            R.id.action_marketplaceCart_to_genericErrorDlgCompose,
            ArgumentsBuilder().putParcelable(
                "ARG_GENERIC_ERROR_DATA",
                dialogState.toErrorConfig()
            )
        )
    }

    private fun goToStore() {
        view?.refreshView()
        sendEvent(this, EVENTS_PAYMENT)
        useCase.getMarketplaceToken { token, error -> onPaymentTokenResult(token, error) }
    }

    private fun onDeleteAllError(throwable: Throwable) {
        LogUtils2.logException(throwable)
        setErrorState(DeleteError.ERROR_DELETE_ALL)
    }

    private fun onDeleteOneError(throwable: Throwable) {
        view?.dismissDialogs()
        LogUtils2.logException(throwable)
        setErrorState(DeleteError.ERROR_DELETE_ONE)
    }

    private fun hiddenToast() {
        setErrorState(DeleteError.NONE)
    }

    private fun loadCart() {
        if (networkUtils.isConnected()) {
            useCase.getCart { cart, error ->
                onCartLoaded(cart, error)
            }
        } else {
            showGenericError(NetworkErrorDialogState.instance)
        }
    }

    private fun onPaymentTokenResult(token: MarketPlaceTokenDM?, error: Throwable?) {
        view?.dismissDialogs()

        token?.let {
            val baseUrl = environmentManager.encryptValue(ResourceConfigKey.SERVICLUBSTORE_MKP_URL.key)
            // The token is appended straight after the configured base value with no separator,
            // followed by the checkout redirect parameter.
            val url = baseUrl + it.marketplaceToken + "&redirect=checkout"
            deviceUtils.openUrl(url)
        }

        // A token error is only logged. The dialogs are already dismissed and nothing else is
        // shown.
        error?.let {
            LogUtils2.logException(it)
        }
    }

    private fun restoreLocalCart() {
        view?.dismissDialogs()
        setErrorState(DeleteError.ERROR_UPDATE_PRODUCT)
        // Restores the cart from the last successful load, which undoes every local quantity
        // change made since then.
        setCartState(cartLocal)
    }

    private fun removeProduct(itemId: Long) {
        if (networkUtils.isConnected()) {
            val cart = _cartState.value.cart
            cacheProductQuantity(itemId)
            cart?.let {
                val updatedProducts = copyProductsWithQuantity(cart, itemId, increase = false)
                // The new quantity is shown and queued before the server confirms it. For example,
                // 2 becomes 1 on screen now, and the server sees 1 once a second passes with no
                // further taps.
                val updatedQuantity = updatedProducts.find { it.id == itemId }?.quantity ?: 1
                emitProductUpdate(itemId, updatedQuantity)
                setCartState(cart.copy(products = updatedProducts))
            }
        } else {
            setErrorState(DeleteError.ERROR_UPDATE_PRODUCT)
        }
    }

    private fun setErrorState(error: DeleteError) {
        // The toast is stored as a pair of the error kind and its texts.
        _cartState.value = _cartState.value.copy(showToast = Pair(error, buildErrorState(error)))
    }

    private fun cacheProductQuantity(itemId: Long) {
        cachedQuantity = _cartState.value.cart?.products?.find {
            it.id == itemId
        }?.quantity ?: 1
    }

    private fun onCartLoaded(cart: CartDM?, error: Throwable?) {
        view?.let { productDetailView ->
            productDetailView.dismissDialogs()

            error?.let {
                // Transient connection errors are retried up to five times before the server error is shown
                if ((it is SSLException || it is SocketException) && retryCount < 5) {
                    if (retryCount == 0) {
                        _cartState.value = _cartState.value.copy(isLoading = true)
                    }
                    retryCount++
                    RxUtils.scheduleSeconds(1) { loadCart() }
                } else {
                    _cartState.value = _cartState.value.copy(isLoading = false)
                    showGenericError(GenericErrorDialogState())
                }
                // Every error is logged, whether it is retried or not.
                LogUtils2.logException(it)
            }

            // The cart and error branches are checked independently. If both are non-null, both
            // run.
            cart?.let {
                retryCount = 0
                cartLocal = it
                hasSingleProduct = it.products.size == 1
                _cartState.value = _cartState.value.copy(
                    isLoading = false,
                    cart = it
                )
            }
        }
    }

    private fun showLoading() {
        // The delete toast flag stays true for three seconds, then turns off.
        _cartState.value = _cartState.value.copy(showToastDeleteProduct = true)
        RxUtils.scheduleSeconds(3) {
            _cartState.value = _cartState.value.copy(showToastDeleteProduct = false)
        }
    }

    private fun emitProductUpdate(productId: Long, quantity: Int) {
        productSubject.onNext(Pair(productId, quantity))
    }

    private fun updateProduct(productId: Long, quantity: Int) {
        if (networkUtils.isConnected()) {
            view?.refreshView()
            // toInt keeps only the low 32 bits, so ids outside the Int range would reach the
            // server changed.
            val updateProduct = UpdateProductDM(productId.toInt(), quantity)
            useCase.updateProduct(
                updateProduct,
                { loadCart() },
                { throwable ->
                    LogUtils2.logException(throwable)
                    restoreLocalCart()
                }
            )
        } else {
            // When offline at debounce time, the locally changed quantity stays on screen and only
            // the toast is set.
            setErrorState(DeleteError.ERROR_UPDATE_PRODUCT)
        }
    }

    private fun setCartState(cart: CartDM) {
        _cartState.value = _cartState.value.copy(cart = cart)
    }

    /**
     * Mirrors removeProduct with increase set to true. For example, quantity 1 shows as 2 at once
     * and 2 is queued for the server.
     */
    private fun addProduct(itemId: Long) {
        if (networkUtils.isConnected()) {
            val cart = _cartState.value.cart
            cacheProductQuantity(itemId)
            cart?.let {
                val updatedProducts = copyProductsWithQuantity(cart, itemId, increase = true)
                val updatedQuantity = updatedProducts.find { it.id == itemId }?.quantity ?: 1
                emitProductUpdate(itemId, updatedQuantity)
                setCartState(cart.copy(products = updatedProducts))
            }
        } else {
            setErrorState(DeleteError.ERROR_UPDATE_PRODUCT)
        }
    }

    companion object {
        /**
         * Analytics event names passed to sendEvent for the delete-all and payment actions.
         */
        private const val EVENTS_DELETE_ALL = "marketplace_shopingcart_eliminateall"
        private const val EVENTS_PAYMENT = "marketplace_shopingcart_payment_web"
    }
}
