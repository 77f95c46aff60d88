/*
 * Presents the marketplace product catalog: on every resume it loads products together with the
 * cart, filters out invalid products and publishes the result as ListProductState through a
 * StateFlow that the view reads via getState. Adding a product asks the interactor for that
 * product's quantity raised by one, using a local id-to-quantity cache refreshed from each cart
 * response. SSL and socket failures, from loading products or from fetching the web-redirect
 * token, share one counter and retry product loading once a second up to five times; other
 * failures open error dialogs or set toast state.
 */
package marketplace

import app.arguments.ArgumentsBuilder
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogState
import app.dialog2.GenericErrorDialogState
import app.device.DeviceUtils
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.getUserString
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.marketplace.domain.CartDM
import com.alretia.data.model.marketplace.domain.ProductMarketplaceDM
import com.alretia.data.model.marketplace.domain.ProductsAndCartWrapper
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.marketplace.MarketplaceInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.models.marketplace.ToastErrorData
import java.net.SocketException
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductListPresenter @Inject constructor(
    private val useCase: MarketplaceInteractor,
    private val networkUtils: ConnectivityChecker,
    private val deviceUtils: DeviceUtils
) : BasePresenter<ProductListPresenter2>(),
    ProductCartView {

    companion object {
        const val ID_PRODUCT = "ID_PRODUCT"
        private const val MAX_RETRY_CONNECTION = 5
    }

    /**
     * Single source of the screen state; every update copies the current value so unrelated fields
     * survive.
     */
    private val _state = MutableStateFlow(ListProductState())
    private val state = _state.asStateFlow()

    /**
     * Product id to quantity as last reported by a cart response; used to compute the next
     * requested quantity and cleared with the view.
     */
    private val cartProducts = hashMapOf<Long, Int>()

    private var retryCount = 0

    init {
        setDomainBase(useCase)
    }


    override fun onDestroyView2() {
        cartProducts.clear()
        retryCount = 0
    }

    override fun onStart() {
        observeNavigationEvents()
    }

    override fun onResume() {
        loadProducts()
    }

    /**
     * Called after a successful add: clears list visibility, hands the product, its quantity and
     * this presenter to the view's addToCart, then calls showEmptyList.
     */
    private fun showProductDetail(product: MarketplaceProductVM) {
        view?.apply {
            setListVisible(false)
            addToCart(product, product.quantity, this@ProductListPresenter)
            showEmptyList()
        }
    }

    private fun observeNavigationEvents() {
        // Each handled flag in the mutable map is set back to false so the same event is not
        // handled twice; when both flags are true, only RETRY_SERVICE is handled in that pass.
        observeResume(0) { navigationEvents ->
            when {
                navigationEvents["RETRY_SERVICE"] == true -> {
                    loadProducts()
                    navigationEvents["RETRY_SERVICE"] = false
                }

                navigationEvents["CLOSE_MAIN_VIEW"] == true -> {
                    view?.finishScreen()
                    navigationEvents["CLOSE_MAIN_VIEW"] = false
                }

                else -> {
                    // no hacemos nada
                }
            }
        }
    }

    private fun loadProducts() {
        // Loading is set before the connectivity check, so the offline branch leaves it true while
        // the network error dialog opens.
        _state.value = _state.value.copy(loading = true)
        when {
            networkUtils.isConnected() -> {
                useCase.loadProductsWithCart { wrapper: ProductsAndCartWrapper?, throwable: Throwable? ->
                    onProductsLoaded(wrapper, throwable)
                }
            }
            else -> navigateToGenericError(NetworkErrorDialogState.instance)
        }
    }

    private fun onProductsLoaded(wrapper: ProductsAndCartWrapper?, throwable: Throwable?) {
        // Any exception thrown while building the state is caught and only logged at debug level,
        // leaving the state as it was.
        try {
            view?.apply {
                // The throwable and wrapper branches are independent; if both are non-null, both
                // run.
                throwable?.let {
                    when {
                        it is SSLException || it is SocketException -> {
                            // Failures one to five each schedule a new loadProducts a second
                            // later; the sixth consecutive connection failure opens the generic
                            // error dialog.
                            if (retryCount < MAX_RETRY_CONNECTION) {
                                if (retryCount == 0) {
                                    _state.value = _state.value.copy(loading = true)
                                } // loading
                                retryCount++ // modificar contador del reintento
                                RxUtils.scheduleSeconds(1) { loadProducts() }
                            } else {
                                navigateToGenericError(GenericErrorDialogState())
                            }
                        }

                        else -> navigateToGenericError(GenericErrorDialogState())
                    }
                    LogUtils2.logException(it)
                }
                wrapper?.apply {
                    var productsList = products
                    // The check is true when at least one product is invalid; then the invalid
                    // ones are dropped and a load-error toast is set. Example: four products with
                    // one blank title give three cards.
                    if (allProductsInvalid(this.products)) {
                        productsList = this.products.filter { !isInvalidProduct(it) }
                        showErrorToast(ProductErrorType.ERROR_LOAD_PRODUCT)
                    }
                    val listItems = mutableListOf<ProductListItem>()
                    val listProductMarket = productsList.map { ProductListItem.ProductCard(it.toProductVM()) }
                    val listEnd = listItems
                    listEnd.addAll(listProductMarket)
                    // An end marker is always appended, so even an empty product list yields one
                    // row.
                    listEnd.add(ProductListItem.EndOfListItem)
                    // Quantities are cached before the state update, so a later add starts from
                    // the server's count.
                    cacheCartQuantities(this.cart)
                    _state.value = _state.value.copy(
                        loading = false,
                        listProducts = listEnd
                    )
                }
            }
        } catch (e: Exception) {
            LogUtils2.logDebug("Error $e")
        }
    }

    override fun getState(): StateFlow<ListProductState> = state

    override fun addToCart(product: MarketplaceProductVM) {
        sendEvent("marketplace_catalog_add_product")

        if (networkUtils.isConnected()) {
            // Visibility is turned on while the request runs; showProductDetail or addToCartError
            // turns it off.
            view?.setListVisible(true)
            // Requests one more than the cached count: a cached 2 sends 3, and a product not in
            // the cache sends 1. The VM id is an Int widened to match the Long keys.
            val productQuantity = (cartProducts[product.id.toLong()]?.plus(1) ?: 1)
            useCase.loadProducts(product.id, productQuantity) { cart: CartDM?, throwable: Throwable? ->
                if (throwable != null) {
                    addToCartError(throwable)
                }
                cart?.apply {
                    // Prefers the product as returned in the cart, so the view gets the updated
                    // quantity; falls back to the tapped product if the cart lacks it.
                    val newItem = products.find { it.id == product.id.toLong() }?.let { it.toProductVM() }
                    newItem?.let { newerItem ->
                        showProductDetail(newerItem)
                    } ?: run {
                        showProductDetail(product)
                    }
                    cacheCartQuantities(this)
                }
            }
        } else {
            showErrorToast(ProductErrorType.ERROR_ADD_CART)
        }
    }

    private fun addToCartError(throwable: Throwable) {
        view?.setListVisible(false)
        LogUtils2.logException(throwable)
        showErrorToast(ProductErrorType.ERROR_ADD_CART)
    }

    override fun redirectToWeb() {
        sendEvent("marketplace_catalog_redirection_web")

        when {
            networkUtils.isConnected() -> {
                view?.setListVisible(true)
                useCase.getMarketplaceToken { preCheckoutDM: MarketPlaceTokenDM?, throwable: Throwable? ->
                    onRedirectTokenResult(preCheckoutDM, throwable)
                }
            }
            else -> navigateToGenericError(NetworkErrorDialogState.instance)
        }
    }

    private fun onRedirectTokenResult(preCheckoutDM: MarketPlaceTokenDM?, throwable: Throwable?) {
        view?.setListVisible(false)
        preCheckoutDM?.apply {
            val urlMarketplace = getUserString("URL_MARKETPLACE")
            deviceUtils.openUrl(urlMarketplace + marketplaceToken)
        }
        throwable?.let {
            when {
                // Connection failures here schedule loadProducts, not a new token request, and
                // count against the same retry counter as product loading.
                it is SSLException || it is SocketException -> {
                    if (retryCount < MAX_RETRY_CONNECTION) {
                        if (retryCount == 0) {
                            _state.value = _state.value.copy(loading = true)
                        }
                        retryCount++ // modificar contador del reintento
                        RxUtils.scheduleSeconds(1) { loadProducts() }
                    } else {
                        navigateToGenericError(GenericErrorDialogState())
                    }
                }
                else -> navigateToGenericError(GenericErrorDialogState())
            }
            LogUtils2.logException(it)
        }
    }

    override fun onKeepBuying() {
        sendEvent("marketplace_detail_add_keeepbuying")
    }

    override fun openShoppingCart() {
        sendEvent("marketplace_detail_add_shoppingcart")
        openScreen(R.id.marketplaceCartFragment)
    }

    override fun openProductDetail(productId: Int) {
        val args = ArgumentsBuilder().putInt(ID_PRODUCT, productId)
        openScreen(R.id.marketplaceDetailProductFragment, args)
    }

    private fun navigateToGenericError(serverError: DialogConfig) {
        // The dialog config is converted to its error config and passed as a parcelable argument
        // to the generic error dialog.
        val args = ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", serverError.toErrorConfig())
        openScreen(R.id.action_marketplaceHome_to_genericErrorDlgCompose, args)
    }

    private fun cacheCartQuantities(cart: CartDM) {
        cart.products.forEach { productDM ->
            cartProducts[productDM.id] = productDM.quantity
        }
    }

    private fun showErrorToast(errorMessage: ProductErrorType) {
        _state.value = _state.value.copy(
            showToast = Pair(errorMessage, buildErrorToast(errorMessage))
        )
    }

    /**
     * Both error types pair title, description and button strings with hiddenToast as the button
     * action; NONE gives an empty default that clears the toast.
     */
    private fun buildErrorToast(errorType: ProductErrorType): ToastErrorData =
        when (errorType) {
            ProductErrorType.ERROR_ADD_CART -> {
                ToastErrorData(
                    getStringResource(R.string.toast_add_cart_error_title),
                    getStringResource(R.string.toast_add_cart_error_description),
                    getStringResource(R.string.toast_add_cart_error_button),
                    actionBtn = ::hiddenToast
                )
            }
            ProductErrorType.ERROR_LOAD_PRODUCT -> {
                ToastErrorData(
                    getStringResource(R.string.toast_load_product_error_title),
                    getStringResource(R.string.toast_load_product_error_description),
                    getStringResource(R.string.toast_load_product_error_button),
                    actionBtn = ::hiddenToast
                )
            }
            ProductErrorType.NONE -> ToastErrorData()
        }


    private fun isInvalidProduct(product: ProductMarketplaceDM): Boolean =
        product.title.isEmpty() || product.title.isBlank() || (product.price == 0.0 && product.pricePoints == 0.0) || product.isVirtual

    private fun allProductsInvalid(products: List<ProductMarketplaceDM>) = products.any { isInvalidProduct(it) }

    /**
     * Used as the toast button action; resets showToast to NONE with an empty ToastErrorData.
     */
    fun hiddenToast() {
        showErrorToast(ProductErrorType.NONE)
    }



}
