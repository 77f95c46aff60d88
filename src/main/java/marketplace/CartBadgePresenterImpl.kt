/*
 * Drives the marketplace header cart badge: on start and on refresh it asks the interactor for the
 * cart item count and turns the answer into badge, checkout and error calls on the view. SSL and
 * socket failures are retried once a second, up to five times, through a counter shared across
 * attempts; other failures show the error toast at once. The counter resets only when the view is
 * destroyed. Clicks on the cart icon, the toast button and the back arrow are routed through
 * onViewClicked.
 */
package marketplace

import app.build.FeatureFlag
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.domain.marketplace.MarketplaceInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils
import java.net.SocketException
import javax.inject.Inject
import javax.net.ssl.SSLException

class CartBadgePresenterImpl @Inject constructor(
    private val useCase: MarketplaceInteractor,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<CartView>(), ProductView {

    /**
     * Number of retries already scheduled for the cart count; it is reset only in onDestroyView2,
     * so it carries over between refreshes while the view lives.
     */
    private var retryCount = 0

    init {
        setDomainBase(useCase)
    }

    override fun refreshCartBadge() {
        loadCartBadge()
    }

    override fun onStart() {
        loadCartBadge()
        // Checkout is enabled only when the marketplace-orders feature flag preference is set.
        view?.setCheckoutEnabled(hasPreference(FeatureFlag.IS_MARKETPLACE_ORDERS_ACTIVE))
    }

    override fun onDestroyView2() {
        retryCount = 0
    }

    override fun trackMyPurchasesAccess() {
        sendEvent("marketplace_mypurchases_access")
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.ic_cart -> openCart()
            R.id.toast_ok_button -> view?.setLoading(false)
            R.id.ic_back_arrow -> view?.showEmptyCart()
        }
    }

    private fun loadCartBadge(): CartView? = view.apply {
        clearCart()
        when {
            networkUtils.isConnected() -> {
                clearCart()
                useCase.getCartCount { cartCount: Int?, throwable: Throwable? ->
                    view?.apply {
                        throwable?.let {
                            when {
                                it is SSLException || it is SocketException -> {
                                    // With five allowed retries the call runs at most six times:
                                    // failures one to five each schedule another attempt a second
                                    // later, and the sixth shows the error.
                                    if (retryCount < 5) {
                                        if (retryCount == 0) {
                                            clearCart()
                                        } // loading
                                        retryCount++
                                        RxUtils.scheduleSeconds(1) { loadCartBadge() }
                                    } else {
                                        showCartError()
                                    }
                                }
                                else -> showCartError()
                            }
                        }
                        // Runs independently of the throwable branch; a count of 3 calls
                        // setQuantity(3), while 0 shows the product state instead.
                        cartCount?.let {
                            showCheckout()
                            if (cartCount > 0) {
                                setQuantity(cartCount)
                            } else {
                                showProduct()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the cart error message and sets loading to true. Clicking toast_ok_button in
     * onViewClicked sets it back to false.
     */
    private fun showCartError(): CartView? {
        return view?.apply {
            showCheckout()
            showProduct()
            showPriceDetails(
                getStringResource(R.string.toast_cart_error_title),
                getStringResource(R.string.toast_cart_error_description),
                getStringResource(R.string.toast_cart_error_button)
            )
            setLoading(true)
        }
    }

    private fun openCart() {
        sendEvent("marketplace_header_shoppingcart")
        openScreen(R.id.marketplaceCartFragment)
    }

}
