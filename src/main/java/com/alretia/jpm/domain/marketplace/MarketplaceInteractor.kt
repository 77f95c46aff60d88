/*
 * Exposes marketplace operations (product pages, cart, checkout summary, order history, token and
 * product edits) to callers as callbacks, wrapping Rx calls from MarketplaceService and
 * AuthRepository. Single-value loads go through subscribeToCallbackIo with a two-argument
 * callback, while delete and update calls use subscribeOnIoObserveOnMain with separate Action and
 * Consumer handlers. Most subscriptions are handed to add from SubscriptionManager, but
 * loadProductsWithCart returns its Disposable instead. The two combined loads zip a primary
 * request with the cart and substitute an empty cart when the cart request fails, so the primary
 * result still reaches the callback.
 */
package com.alretia.jpm.domain.marketplace

import auth.AuthRepository
import com.alretia.data.model.marketplace.domain.CartDM
import com.alretia.data.model.marketplace.domain.ProductAndCartWrapper
import com.alretia.data.model.marketplace.domain.ProductsAndCartWrapper
import com.alretia.data.model.marketplace.domain.UpdateProductDM
import com.alretia.data.repository.msmarketplace.MarketplaceService
import com.alretia.data.model.marketplace.domain.MarketplaceOrderDM
import com.alretia.data.model.marketplace.domain.OrderHistoryDM
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallbackIo

class MarketplaceInteractor @Inject constructor(
    private val repository: MarketplaceService,
    private val authenticationRepository: AuthRepository
) : SubscriptionManager() {

    fun loadProducts(page: Int, pageSize: Int, callback: (CartDM?, Throwable?) -> Unit) {
        val single = repository.getProductsByPage(page, pageSize)
        // The callback gets either a CartDM or a Throwable, and the subscription is registered
        // through add.
        add(single.subscribeToCallbackIo(callback))
    }

    fun deleteAllProducts(onSuccess: Action, onError: Consumer<Throwable>) {
        add(repository.deleteAllProducts().subscribeOnIoObserveOnMain()
            .subscribe(onSuccess, onError))
    }

    fun deleteProduct(id: Int, onSuccess: Action, onError: Consumer<Throwable>) {
        add(
            repository.deleteProduct(id).subscribeOnIoObserveOnMain()
                .subscribe(onSuccess, onError)
        )
    }

    fun getCart(callback: (CartDM?, Throwable?) -> Unit) {
        val single = repository.cart
        add(single.subscribeToCallbackIo(callback))
    }

    fun getCartCount(callback: (Int?, Throwable?) -> Unit) {
        // The products response is reduced to its count before delivery, so the callback receives
        // an Int rather than the whole model.
        val single = repository.products
            .map { it.count }
        add(single.subscribeToCallbackIo(callback))
    }

    /**
     * Unlike the other methods, this one does not pass the subscription to add, so the caller
     * holds the returned Disposable.
     */
    fun loadProductsWithCart(callback: (ProductsAndCartWrapper?, Throwable?) -> Unit): Disposable {
        val checkoutList = repository.getCheckoutSummary()
            .subscribeOnIoFlowable()
        val cartSummary = repository.cart
            .subscribeOnIoFlowable()
            .onErrorReturn {
                fallbackCart(it)
            }
        // zip waits for both sources and builds one ProductsAndCartWrapper, passing the checkout
        // summary first and the cart second, in that constructor order.
        val zip = Single.zip(checkoutList, cartSummary, ::ProductsAndCartWrapper)
        return zip.subscribeToCallbackIo(callback)
    }

    fun getMarketplaceToken(callback: (MarketPlaceTokenDM?, Throwable?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val single = authenticationRepository.getMarketplaceToken2() as Single<MarketPlaceTokenDM>
        add(single.subscribeToCallbackIo(callback))
    }

    fun getOrderHistory(page: Int, callback: (OrderHistoryDM?, Throwable?) -> Unit) {
        val single = repository.getOrderHistory(page)
        add(single.subscribeToCallbackIo(callback))
    }

    fun getOrders(callback: (List<MarketplaceOrderDM>?, Throwable?) -> Unit) {
        val single = repository.getOrders()
        add(single.subscribeToCallbackIo(callback))
    }

    // An empty cart stands in when the cart cannot be loaded.
    private fun fallbackCart(it: Throwable) =
        CartDM(emptyList(), 0.0, 0)

    fun getProductDetailWithCart(id: Int, callback: (ProductAndCartWrapper?, Throwable?) -> Unit) {
        val product = repository.getDetailProduct(id)
            .subscribeOnIoFlowable()
        val cartSummary = repository.cart
            .subscribeOnIoFlowable()
            .onErrorReturn {
                fallbackCartForProduct(it)
            }
        // A failed detail request still fails the zip, but a failed cart yields the product paired
        // with an empty cart.
        val zip = Single.zip(product, cartSummary, ::ProductAndCartWrapper)
        add(zip.subscribeToCallbackIo(callback))
    }

    fun updateProduct(product: UpdateProductDM, onSuccess: Action, onError: Consumer<Throwable>) {
        add(repository.updateProduct(product)
            .subscribeOnIoObserveOnMain()
            .subscribe(onSuccess, onError)
        )
    }

    /**
     * This builds the same empty cart as fallbackCart, with an empty list and zero values, and the
     * Throwable is not read.
     */
    private fun fallbackCartForProduct(it: Throwable) = CartDM(emptyList(), 0.0, 0)
}
